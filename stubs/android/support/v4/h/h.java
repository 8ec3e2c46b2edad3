// Stand-in name for android.support.v4.util.Pair (support-compat 28.0.0): first and second under the shrunk field names.
package android.support.v4.h;

import android.support.v4.util.Pair;

public class h<F, S> extends Pair<F, S> {
    public final F a;
    public final S b;

    public h(F first, S second) {
        super(first, second);
        a = first;
        b = second;
    }
}
