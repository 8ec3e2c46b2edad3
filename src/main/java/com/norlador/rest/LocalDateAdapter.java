/*
 * Gson adapter, the counterpart of DateTimeAdapter, for Joda LocalDate. It writes and reads plain
 * ISO calendar dates with no time or zone, and passes JSON null through as null.
 */
package com.norlador.rest;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

class LocalDateAdapter extends TypeAdapter {
    private final DateTimeFormatter formatter;

    LocalDateAdapter(){
        formatter = ISODateTimeFormat.date();
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // This cast relies on JsonConfig registering the adapter only for LocalDate; a value of
        // any other type would throw ClassCastException.
        writeLocalDate(out, (LocalDate)value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return readLocalDate(in);
    }

    public void writeLocalDate(JsonWriter writer, LocalDate value) throws IOException {
        if(value == null)
            writer.nullValue();
        else
            writer.value(formatter.print(value));
    }

    public LocalDate readLocalDate(JsonReader reader) throws IOException {
        switch(reader.peek()){
            case NULL:
                reader.nextNull();
                return null;
            default:
                String value = reader.nextString();
                // Non-null tokens are read as strings and parsed as yyyy-MM-dd, and text in any
                // other form makes parseLocalDate throw.
                return formatter.parseLocalDate(value);
        }
    }
}
