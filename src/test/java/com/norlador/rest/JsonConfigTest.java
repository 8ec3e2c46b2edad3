package com.norlador.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

public class JsonConfigTest {
    @Test
    public void readsAndWritesDateTimesAsIsoWithMillisAndOffset() {
        org.a.a.b_2 time = JsonConfig.getGson().a("\"2017-05-01T10:00:00.250-07:00\"", org.a.a.b_2.class);
        assertEquals(1493658000250L, time.f().getTime());
        org.a.a.b_2 back = JsonConfig.getGson().a(JsonConfig.getGson().a(time), org.a.a.b_2.class);
        assertEquals(time.f(), back.f());
        assertNull(JsonConfig.getGson().a("null", org.a.a.b_2.class));
    }

    @Test
    public void readsAndWritesLocalDatesAsPlainDays() {
        org.a.a.m day = JsonConfig.getGson().a("\"2017-05-01\"", org.a.a.m.class);
        assertEquals("\"2017-05-01\"", JsonConfig.getGson().a(day));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsADateTimeWithoutTime() {
        JsonConfig.getGson().a("\"2017-05-01\"", org.a.a.b_2.class);
    }

    @Test
    public void readsPlainDatesWithTheConfiguredPattern() {
        Date date = JsonConfig.getGson().a("\"2017-05-01T10:00:00.250+0000\"", Date.class);
        assertEquals(1493632800250L, date.getTime());
    }
}
