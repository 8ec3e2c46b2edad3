// Stand-in name for net.danlew.android.joda.JodaTimeAndroid (android.joda 2.9.9): hands on to the real init.
package net.a.a.a;

import android.content.Context;

public final class a_2 {
    private a_2() { }

    public static void a(Context context) { net.danlew.android.joda.JodaTimeAndroid.init(context); }
}
