// Stand-in name for com.facebook.drawee.backends.pipeline.Fresco (Fresco 1.9.0, private constructor): hands on to the real initialiser.
package com.facebook.drawee.a.a;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

public final class c_2 {

    private c_2() {
    }

    /** Fresco.initialize(context) */
    public static void a(Context context) {
        Fresco.initialize(context);
    }
}
