// Stand-in for io.fabric.sdk.android.Fabric (crash-reporting service): starts nothing, reports nowhere.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private Fabric() {
    }

    /** Fabric.with(context, kits): the kits are taken and left idle. */
    public static Fabric with(Context context, Object... kits) {
        return new Fabric();
    }
}
