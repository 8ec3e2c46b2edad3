// Stand-in name for okhttp3.OkHttpClient (OkHttp 3.14.9; made only by its builder here): wraps the real client.
package c;

import okhttp3.OkHttpClient;

public final class x {
    public final OkHttpClient real;

    x(OkHttpClient real) { this.real = real; }

    public a_2 x() { return new a_2(real.newBuilder()); }

    /** Stand-in name for okhttp3.OkHttpClient.Builder (final): wraps the real builder. */
    public static final class a_2 {
        private final OkHttpClient.Builder builder;

        public a_2() { this(new OkHttpClient.Builder()); }

        a_2(OkHttpClient.Builder builder) { this.builder = builder; }

        public a_2 a(u interceptor) { builder.addInterceptor(interceptor); return this; }

        public a_2 b(u interceptor) { builder.addNetworkInterceptor(interceptor); return this; }

        public a_2 a(c_2 cache) { builder.cache(cache.real); return this; }

        public x a() { return new x(builder.build()); }
    }
}
