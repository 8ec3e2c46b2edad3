/*
 * View adapters for background tint, gravity inside a FrameLayout, and running an action when
 * focus is lost.
 */
package com.norlador.binding;

import android.content.res.ColorStateList;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.FrameLayout;

public class ViewBindings {

    public static void setBackgroundTint(View view, int backgroundTint) {
        // ViewCompat applies one tint color for all states, including on older API levels.
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(backgroundTint));
    }

    public static void setGravity(View view, int gravity) {
        // The view's place inside its FrameLayout parent.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // The cast throws ClassCastException if the parent is not a FrameLayout, and throws
        // NullPointerException if the view has no layout params yet.
        params.gravity = gravity;
        // Setting the params back triggers a new layout, so the gravity change takes effect.
        view.setLayoutParams(params);
    }

    public static void setOnFocusLost(View view, Runnable action) {
        // The current listener is captured now and keeps working inside the wrapper.
        view.setOnFocusChangeListener(FocusLostListener.wrap(view.getOnFocusChangeListener(), action));
    }

}
