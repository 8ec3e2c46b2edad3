// Stand-in name for android.support.v4.graphics.drawable.DrawableCompat (support-compat 28.0.0; final, so this hands on).
package android.support.v4.d.a;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

public class a_2 {

    public static Drawable g(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static void a(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }

    public static void a(Drawable drawable, ColorStateList tint) {
        DrawableCompat.setTintList(drawable, tint);
    }
}
