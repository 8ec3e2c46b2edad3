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

    private final org.joda.time.format.DateTimeFormatter formatter;

    DateTimeAdapter(){
        formatter = org.joda.time.format.ISODateTimeFormat.dateTime();
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        writeDateTime(out, (org.joda.time.DateTime) value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return readDateTime(in);
    }

    public void writeDateTime(JsonWriter writer, org.joda.time.DateTime value) throws IOException {
        if(value == null)
            writer.nullValue();
        else
            writer.value(formatter.print(value));
    }

    public org.joda.time.DateTime readDateTime(JsonReader reader) throws IOException {
        switch(reader.peek()){
            // The null token is consumed before returning, so the reader is positioned after it.
            case NULL:
                reader.nextNull();
                return null;
            default:
                // Every non-null token is read as a string and parsed by the formatter.
                String value = reader.nextString();
                return formatter.parseDateTime(value);
        }
    }
}
