/*
 * Pins EventBuffer's order: posts without a sink wait, setting a sink delivers nothing until
 * flush, later posts reach the sink at once, and none reach it after clearSink.
 */
package com.norlador.common;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventBufferTest {
    @Test
    public void queuesWithoutSinkAndFlushesInOrderOnlyOnceASinkIsSet() {
        EventBuffer buffer = new EventBuffer();
        List<Integer> seen = new ArrayList<>();
        buffer.post(1);
        buffer.post(2, "two");
        buffer.flush();
        buffer.setSink(event -> seen.add(event.code));
        assertEquals(0, seen.size());
        buffer.flush();
        buffer.post(3);
        assertEquals(java.util.Arrays.asList(1, 2, 3), seen);
        buffer.clearSink();
        buffer.post(4);
        assertEquals(3, seen.size());
    }
}
