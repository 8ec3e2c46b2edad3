/*
 * Binding adapters for TextView link handling and for tinting the left or right compound drawable.
 */
package com.norlador.binding;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.norlador.util.ThemeAttrs;

public class TextStyleBindings {
    public static void bindLinkMovement(TextView textView, boolean autoLink) {
        // LinkMovementMethod makes links inside the text clickable. False removes any movement
        // method.
        textView.setMovementMethod(autoLink ? LinkMovementMethod.getInstance() : null);
    }
    public static void bindStartDrawable(TextView textView, int startTint) {
        // Index 0 is the left drawable in getCompoundDrawables() order: left, top, right, bottom.
        // The fallback color passed is 0.
        tintCompoundDrawable(textView, ThemeAttrs.resolveColor(textView.getContext(), startTint, 0), 0);
    }
    public static void bindEndDrawable(TextView textView, int endTint) {
        // Index 2 is the right drawable.
        tintCompoundDrawable(textView, ThemeAttrs.resolveColor(textView.getContext(), endTint, 0), 2);
    }
    private static void tintCompoundDrawable(TextView textView, int tint, int index) {
        Drawable[] drawables = textView.getCompoundDrawables();
        // A missing drawable leaves the view untouched.
        if (drawables[index] != null) {
            // Wrapping lets tinting work through DrawableCompat on older API levels.
            drawables[index] = DrawableCompat.wrap(drawables[index]);
            DrawableCompat.setTint(drawables[index], tint);
            // All four drawables must be set back so the wrapped one replaces the original.
            textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }
}
