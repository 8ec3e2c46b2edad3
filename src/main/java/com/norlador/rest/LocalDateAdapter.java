package com.norlador.rest;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.a.a.m;

/**
 * Uses the same formatter for writing and reading. A null value is written as JSON null, and a
 * JSON null reads back as null.
 */
class LocalDateAdapter extends TypeAdapter {
    private final org.a.a.d.b_2 formatter;

    LocalDateAdapter(){
        formatter = org.a.a.d.j.b();
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        writeLocalDate(out, (m)value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return readLocalDate(in);
    }

    public void writeLocalDate(JsonWriter writer, m value) throws IOException {
        if(value == null)
            writer.nullValue();
        else
            writer.value(formatter.a(value));
    }

    public m readLocalDate(JsonReader reader) throws IOException {
        switch(reader.peek()){
            // The null token is consumed before returning, so the reader is positioned after it.
            case NULL:
                reader.nextNull();
                return null;
            default:
                // Every non-null token is read as a string and parsed by the formatter.
                String value = reader.nextString();
                return formatter.b(value);
        }
    }
}
