// Stand-in name for com.google.gson.Gson (Gson 2.8.9, final): wraps the real one.
package com.google.a;

import com.google.gson.Gson;

public final class f_2 {
    public final Gson real;

    f_2(Gson real) { this.real = real; }

    public String a(Object value) { return real.toJson(value); }

    public <T> T a(String json, Class<T> type) { return real.fromJson(json, type); }
}
