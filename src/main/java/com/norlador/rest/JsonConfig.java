package com.norlador.rest;

import org.a.a.m;

public class JsonConfig {
    /**
     * Built once and shared by every client. The date-time and local-date types use their adapters
     * instead of the pattern.
     */
    private static final com.google.a.f_2 gson = new com.google.a.g()
            .a("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .a(org.a.a.b_2.class, new DateTimeAdapter())
            .a(m.class, new LocalDateAdapter())
            .a();

    public static com.google.a.f_2 getGson(){ return gson; }
}
