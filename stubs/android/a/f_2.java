// Stand-in name for the app's android.databinding.DynamicUtil (generated per app by the data binding compiler).
package android.a;

import android.databinding.DynamicUtil;

public class f_2 extends DynamicUtil {

    public static int a(Integer boxed) {
        return safeUnbox(boxed);
    }
}
