// Stand-in name for retrofit2.Retrofit (Retrofit 2.9.0, final): wraps the real one.
package e;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class l {
    private final Retrofit retrofit;

    l(Retrofit retrofit) { this.retrofit = retrofit; }

    public <S> S a(Class<S> service) { return retrofit.create(service); }

    /** Stand-in name for retrofit2.Retrofit.Builder (final): wraps the real builder. */
    public static final class a_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        public a_2 a(String baseUrl) { builder.baseUrl(baseUrl); return this; }

        public a_2 a(CallAdapter.Factory factory) { builder.addCallAdapterFactory(factory); return this; }

        public a_2 a(Converter.Factory factory) { builder.addConverterFactory(factory); return this; }

        public a_2 a(OkHttpClient client) { builder.client(client); return this; }

        public l a() { return new l(builder.build()); }
    }
}
