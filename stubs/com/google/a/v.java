// Stand-in name for com.google.gson.TypeAdapter (Gson 2.8.9): the real write/read hand on to the shrunk a/b.
package com.google.a;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public abstract class v<T> extends TypeAdapter<T> {
    public abstract void a(com.google.a.d.c_2 out, T value) throws IOException;

    public abstract T b(com.google.a.d.a_2 in) throws IOException;

    @Override public void write(JsonWriter out, T value) throws IOException { a(new com.google.a.d.c_2(out), value); }

    @Override public T read(JsonReader in) throws IOException { return b(new com.google.a.d.a_2(in)); }
}
