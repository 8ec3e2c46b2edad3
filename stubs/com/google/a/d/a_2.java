// Stand-in name for com.google.gson.stream.JsonReader (Gson 2.8.9): wraps the reader Gson hands in.
package com.google.a.d;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

public class a_2 {
    private final JsonReader reader;

    public a_2(JsonReader reader) { this.reader = reader; }

    public JsonToken f() throws IOException { return reader.peek(); }

    public void j() throws IOException { reader.nextNull(); }

    public String h() throws IOException { return reader.nextString(); }
}
