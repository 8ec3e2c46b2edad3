// Stand-in name for com.readystatesoftware.chuck.Chuck (Chuck 1.1.0): hands on to the real launcher.
package com.b.a;

import android.content.Context;
import android.content.Intent;

import com.readystatesoftware.chuck.Chuck;

public class a_2 extends Chuck {

    /** Chuck.getLaunchIntent(context) */
    public static Intent a(Context context) {
        return Chuck.getLaunchIntent(context);
    }
}
