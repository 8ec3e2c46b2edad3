// Stand-in name for okhttp3.Response (OkHttp 3.14.9, final): wraps the real response.
package c;

import okhttp3.Response;

public final class ac {
    public final Response real;

    public ac(Response real) { this.real = real; }

    public d_2 k() { return new d_2(real.cacheControl()); }

    public a_2 i() { return new a_2(real.newBuilder()); }

    /** Stand-in name for okhttp3.Response.Builder: wraps the real builder. */
    public static final class a_2 {
        private final Response.Builder builder;

        a_2(Response.Builder builder) { this.builder = builder; }

        public a_2 a(String name, String value) { builder.header(name, value); return this; }

        public ac a() { return new ac(builder.build()); }
    }
}
