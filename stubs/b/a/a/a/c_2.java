// Stand-in for io.fabric.sdk.android.Fabric (crash-reporting service): starts nothing, reports nowhere.
package b.a.a.a;

import android.content.Context;

public class c_2 {

    private c_2() {
    }

    /** Fabric.with(context, kits): the kits are taken and left idle. */
    public static c_2 a(Context context, Object... kits) {
        return new c_2();
    }
}
