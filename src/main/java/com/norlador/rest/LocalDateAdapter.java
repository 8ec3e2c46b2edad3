package com.norlador.rest;

import com.google.a.v;

import java.io.IOException;

import org.a.a.m;

/**
 * Uses the same formatter for writing and reading. A null value is written as JSON null, and a
 * JSON null reads back as null.
 */
class LocalDateAdapter extends v {
    private final org.a.a.d.b_2 formatter;

    LocalDateAdapter(){
        formatter = org.a.a.d.j.b();
    }

    @Override
    public void a(com.google.a.d.c_2 out, Object value) throws IOException {
        writeLocalDate(out, (m)value);
    }

    @Override
    public Object b(com.google.a.d.a_2 in) throws IOException {
        return readLocalDate(in);
    }

    public void writeLocalDate(com.google.a.d.c_2 writer, m value) throws IOException {
        if(value == null)
            writer.f();
        else
            writer.b(formatter.a(value));
    }

    public m readLocalDate(com.google.a.d.a_2 reader) throws IOException {
        switch(reader.f()){
            // The null token is consumed before returning, so the reader is positioned after it.
            case NULL:
                reader.j();
                return null;
            default:
                // Every non-null token is read as a string and parsed by the formatter.
                String value = reader.h();
                return formatter.b(value);
        }
    }
}
