/*
 * Pins how the shared Gson from JsonConfig reads and writes Joda DateTime, LocalDate and
 * java.util.Date.
 */
package com.norlador.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.Test;

public class JsonConfigTest {
    @Test
    public void readsAndWritesDateTimesAsIsoWithMillisAndOffset() {
        DateTime time = JsonConfig.getGson().fromJson("\"2017-05-01T10:00:00.250-07:00\"", DateTime.class);
        // 10:00:00.250 at -07:00 is 17:00:00.250 UTC, so the expected value is 25,200,000 ms,
        // seven hours, above the +0000 value in the last test.
        assertEquals(1493658000250L, time.toDate().getTime());
        DateTime back = JsonConfig.getGson().fromJson(JsonConfig.getGson().toJson(time), DateTime.class);
        // Compared as java.util.Date instants, which ignores the zone each DateTime carries.
        assertEquals(time.toDate(), back.toDate());
        assertNull(JsonConfig.getGson().fromJson("null", DateTime.class));
    }

    @Test
    public void readsAndWritesLocalDatesAsPlainDays() {
        LocalDate day = JsonConfig.getGson().fromJson("\"2017-05-01\"", LocalDate.class);
        assertEquals("\"2017-05-01\"", JsonConfig.getGson().toJson(day));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsADateTimeWithoutTime() {
        JsonConfig.getGson().fromJson("\"2017-05-01\"", DateTime.class);
    }

    @Test
    public void readsPlainDatesWithTheConfiguredPattern() {
        // The Date pattern takes the offset as +0000, with no colon.
        Date date = JsonConfig.getGson().fromJson("\"2017-05-01T10:00:00.250+0000\"", Date.class);
        assertEquals(1493632800250L, date.getTime());
    }
}
