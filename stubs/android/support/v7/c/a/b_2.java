// Stand-in name for android.support.v7.content.res.AppCompatResources (appcompat-v7 28.0.0; final, so this hands on).
package android.support.v7.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;

public class b_2 {

    public static Drawable b(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
