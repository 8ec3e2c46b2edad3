/*
 * Gson adapter that writes Joda DateTime values as ISO-8601 date-time strings with milliseconds
 * and offset, and parses them back. JSON null maps to null in both directions.
 */
package com.norlador.rest;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

class DateTimeAdapter extends TypeAdapter {

    private final DateTimeFormatter formatter;

    DateTimeAdapter(){
        formatter = ISODateTimeFormat.dateTime();
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // The raw TypeAdapter receives Object, so this cast relies on JsonConfig registering the
        // adapter only for DateTime.
        writeDateTime(out, (DateTime) value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return readDateTime(in);
    }

    public void writeDateTime(JsonWriter writer, DateTime value) throws IOException {
        if(value == null)
            writer.nullValue();
        else
            writer.value(formatter.print(value));
    }

    public DateTime readDateTime(JsonReader reader) throws IOException {
        switch(reader.peek()){
            case NULL:
                reader.nextNull();
                return null;
            default:
                String value = reader.nextString();
                // Any non-null token is read as a string, and text not in the ISO form makes
                // parseDateTime throw.
                return formatter.parseDateTime(value);
        }
    }
}
