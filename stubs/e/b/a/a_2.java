// Stand-in name for retrofit2.converter.gson.GsonConverterFactory (Retrofit 2.9.0, final): hands on to the real one.
package e.b.a;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class a_2 {
    private a_2() { }

    public static Converter.Factory a(com.google.a.f_2 gson) { return GsonConverterFactory.create(gson.real); }
}
