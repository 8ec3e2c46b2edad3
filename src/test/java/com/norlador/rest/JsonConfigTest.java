package com.norlador.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

public class JsonConfigTest {
    @Test
    public void readsAndWritesDateTimesAsIsoWithMillisAndOffset() {
        org.joda.time.DateTime time = JsonConfig.getGson().fromJson("\"2017-05-01T10:00:00.250-07:00\"", org.joda.time.DateTime.class);
        assertEquals(1493658000250L, time.toDate().getTime());
        org.joda.time.DateTime back = JsonConfig.getGson().fromJson(JsonConfig.getGson().toJson(time), org.joda.time.DateTime.class);
        assertEquals(time.toDate(), back.toDate());
        assertNull(JsonConfig.getGson().fromJson("null", org.joda.time.DateTime.class));
    }

    @Test
    public void readsAndWritesLocalDatesAsPlainDays() {
        org.joda.time.LocalDate day = JsonConfig.getGson().fromJson("\"2017-05-01\"", org.joda.time.LocalDate.class);
        assertEquals("\"2017-05-01\"", JsonConfig.getGson().toJson(day));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsADateTimeWithoutTime() {
        JsonConfig.getGson().fromJson("\"2017-05-01\"", org.joda.time.DateTime.class);
    }

    @Test
    public void readsPlainDatesWithTheConfiguredPattern() {
        Date date = JsonConfig.getGson().fromJson("\"2017-05-01T10:00:00.250+0000\"", Date.class);
        assertEquals(1493632800250L, date.getTime());
    }
}
