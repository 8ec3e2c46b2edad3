// Stand-in name for com.google.gson.stream.JsonWriter (Gson 2.8.9): wraps the writer Gson hands in.
package com.google.a.d;

import java.io.IOException;

import com.google.gson.stream.JsonWriter;

public class c_2 {
    private final JsonWriter writer;

    public c_2(JsonWriter writer) { this.writer = writer; }

    public c_2 f() throws IOException { writer.nullValue(); return this; }

    public c_2 b(String value) throws IOException { writer.value(value); return this; }
}
