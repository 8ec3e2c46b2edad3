// Stand-in name for com.google.gson.annotations.SerializedName (Gson 2.8.9): a field's JSON name; the com.google.a.g stand-in hands it to real Gson.
package com.google.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface c_2 {
    String a();
}
