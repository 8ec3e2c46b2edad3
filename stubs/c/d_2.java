// Stand-in name for okhttp3.CacheControl (OkHttp 3.14.9, final): wraps the real cache control.
package c;

import okhttp3.CacheControl;

public final class d_2 {
    public static final d_2 a = new d_2(CacheControl.FORCE_NETWORK);

    public final CacheControl real;

    public d_2(CacheControl real) { this.real = real; }

    public boolean a() { return real.noCache(); }

    public boolean b() { return real.noStore(); }

    public int c() { return real.maxAgeSeconds(); }

    public boolean f() { return real.mustRevalidate(); }
}
