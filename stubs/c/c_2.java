// Stand-in name for okhttp3.Cache (OkHttp 3.14.9, final): wraps the real disk cache.
package c;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import okhttp3.Cache;

public final class c_2 {
    public final Cache real;

    public c_2(File directory, long maxSize) { real = new Cache(directory, maxSize); }

    public Iterator<String> a() throws IOException { return real.urls(); }
}
