// Stand-in name for okhttp3.Request (OkHttp 3.14.9, final): wraps the real request.
package c;

import okhttp3.Request;

public final class aa {
    public final Request real;

    public aa(Request real) { this.real = real; }

    public String b() { return real.method(); }

    public a_2 e() { return new a_2(real.newBuilder()); }

    /** Stand-in name for okhttp3.Request.Builder (final): wraps the real builder. */
    public static final class a_2 {
        private final Request.Builder builder;

        a_2(Request.Builder builder) { this.builder = builder; }

        public a_2 a(String name, String value) { builder.header(name, value); return this; }

        public a_2 a(d_2 cacheControl) { builder.cacheControl(cacheControl.real); return this; }

        public aa a() { return new aa(builder.build()); }
    }
}
