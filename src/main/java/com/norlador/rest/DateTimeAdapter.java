package com.norlador.rest;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Uses the same formatter for writing and reading. A null value is written as JSON null, and a
 * JSON null reads back as null.
 */
class DateTimeAdapter extends TypeAdapter {

    private final org.a.a.d.b_2 formatter;

    DateTimeAdapter(){
        formatter = org.a.a.d.j.c();
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        writeDateTime(out, (org.a.a.b_2) value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return readDateTime(in);
    }

    public void writeDateTime(JsonWriter writer, org.a.a.b_2 value) throws IOException {
        if(value == null)
            writer.nullValue();
        else
            writer.value(formatter.a(value));
    }

    public org.a.a.b_2 readDateTime(JsonReader reader) throws IOException {
        switch(reader.peek()){
            // The null token is consumed before returning, so the reader is positioned after it.
            case NULL:
                reader.nextNull();
                return null;
            default:
                // Every non-null token is read as a string and parsed by the formatter.
                String value = reader.nextString();
                return formatter.d(value);
        }
    }
}
