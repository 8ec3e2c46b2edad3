// Stand-in name for android.support.v7.preference.PreferenceManager (preference-v7 28.0.0).
package android.support.v7.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class h extends PreferenceManager {

    h(Context context) {
        super(context);
    }

    public static SharedPreferences a(Context context) {
        return getDefaultSharedPreferences(context);
    }
}
