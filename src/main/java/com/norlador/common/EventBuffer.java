/*
 * Relays integer-coded events, each with an optional payload, to one Listener. While no sink is
 * set, dispatch appends events to a FIFO queue that it creates the first time one is needed.
 * setSink alone does not deliver queued events, so callers must call flush afterward. Every method
 * locks the instance, so listener calls run while that lock is held.
 */
package com.norlador.common;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Uses a listener to relay events to a sink.
 * While no sink is connected, events are queued until {@link #flush()} delivers them.
 */
public class EventBuffer {
    private Listener sink;
    private Queue<Event> pending;

    public synchronized void setSink(Listener sink) {
        this.sink = sink;
    }

    public synchronized void clearSink() {
        sink = null;
    }

    public synchronized void post(int code) {
        dispatch(new Event(code, null));
    }

    public synchronized void post(int code, Object object) {
        dispatch(new Event(code, object));
    }

    public synchronized void dispatch(Event event) {
        if (sink != null) {
            sink.onEvent(event);
        } else {
            if (pending == null) {
                pending = new LinkedList<>();
            }
            pending.add(event);
        }
    }

    public synchronized void flush() {
        // Without a sink the queue is left as it is for a later flush.
        if (pending != null && sink != null) {
            while (!pending.isEmpty()) {
                Event nextEvent = pending.poll();
                sink.onEvent(nextEvent);
            }
        }
    }

    public interface Listener {
        void onEvent(Event event);
    }

    public static class Event {
        public final int code;
        public final Object payload;

        public Event(int code, Object payload) {
            this.code = code;
            this.payload = payload;
        }
    }
}
