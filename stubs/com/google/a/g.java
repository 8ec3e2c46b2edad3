// Stand-in name for com.google.gson.GsonBuilder (Gson 2.8.9, final): wraps the real one; fields marked with the shrunk @c_2 keep their JSON names.
package com.google.a;

import java.lang.reflect.Type;

import com.google.gson.GsonBuilder;

public final class g {
    private final GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(field -> {
        com.google.a.a.c_2 name = field.getAnnotation(com.google.a.a.c_2.class);
        return name != null ? name.a() : field.getName();
    });

    public g a(String datePattern) { builder.setDateFormat(datePattern); return this; }

    public g a(Type type, Object typeAdapter) { builder.registerTypeAdapter(type, typeAdapter); return this; }

    public f_2 a() { return new f_2(builder.create()); }
}
