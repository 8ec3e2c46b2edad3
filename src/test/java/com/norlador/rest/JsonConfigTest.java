package com.norlador.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

public class JsonConfigTest {
    @Test
    public void readsAndWritesDateTimesAsIsoWithMillisAndOffset() {
        org.a.a.b_2 time = JsonConfig.getGson().fromJson("\"2017-05-01T10:00:00.250-07:00\"", org.a.a.b_2.class);
        assertEquals(1493658000250L, time.f().getTime());
        org.a.a.b_2 back = JsonConfig.getGson().fromJson(JsonConfig.getGson().toJson(time), org.a.a.b_2.class);
        assertEquals(time.f(), back.f());
        assertNull(JsonConfig.getGson().fromJson("null", org.a.a.b_2.class));
    }

    @Test
    public void readsAndWritesLocalDatesAsPlainDays() {
        org.a.a.m day = JsonConfig.getGson().fromJson("\"2017-05-01\"", org.a.a.m.class);
        assertEquals("\"2017-05-01\"", JsonConfig.getGson().toJson(day));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsADateTimeWithoutTime() {
        JsonConfig.getGson().fromJson("\"2017-05-01\"", org.a.a.b_2.class);
    }

    @Test
    public void readsPlainDatesWithTheConfiguredPattern() {
        Date date = JsonConfig.getGson().fromJson("\"2017-05-01T10:00:00.250+0000\"", Date.class);
        assertEquals(1493632800250L, date.getTime());
    }
}
