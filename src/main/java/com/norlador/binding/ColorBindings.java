/*
 * Tints a compound button's button drawable with one color for all states, through the
 * support-library helper.
 */
package com.norlador.binding;

import android.content.res.ColorStateList;
import android.support.v4.widget.CompoundButtonCompat;
import android.widget.CompoundButton;

public class ColorBindings {
    public static void setButtonTint(CompoundButton button, int buttonTint) {
        CompoundButtonCompat.setButtonTintList(button, ColorStateList.valueOf(buttonTint));
    }
}
