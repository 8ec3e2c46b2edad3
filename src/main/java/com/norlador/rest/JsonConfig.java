/*
 * Builds the one shared Gson used by the Retrofit converter in ApiClient, with Joda DateTime and
 * LocalDate adapters. setDateFormat governs only java.util.Date fields.
 */
package com.norlador.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class JsonConfig {
    private static final Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .registerTypeAdapter(DateTime.class, new DateTimeAdapter())
            .registerTypeAdapter(LocalDate.class, new LocalDateAdapter())
            .create();

    public static Gson getGson(){ return gson; }
}
