/*
 * Reads one attribute from a context's theme as a color or a color state list, and returns a
 * caller-supplied default when the attribute is unset.
 */
package com.norlador.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * Simple helper class to resolve theme attributes.
 */
public class ThemeAttrs {

    /**
     * Single-slot array passed to obtainStyledAttributes; each call overwrites slot 0, so index 0
     * of the result is the requested attribute.
     */
    private final static int[] attrs = new int[1];

    public static int resolveColor(Context context, int attr, int defaultValue) {
        ThemeAttrs.attrs[0] = attr;
        TypedArray typedArray = context.obtainStyledAttributes(ThemeAttrs.attrs);

        try {
            return typedArray.getColor(0, defaultValue);
        } finally {
            typedArray.recycle();
        }
    }

    public static ColorStateList resolveColorState(Context context, int attr, int defaultValue) {
        // Wraps the int color in a single-state ColorStateList and delegates to the overload
        // below.
        return resolveColorState(context, attr, ColorStateList.valueOf(defaultValue));
    }

    public static ColorStateList resolveColorState(Context context, int attr, ColorStateList defaultValue) {
        ThemeAttrs.attrs[0] = attr;
        TypedArray typedArray = context.obtainStyledAttributes(ThemeAttrs.attrs);

        try {
            ColorStateList result = typedArray.getColorStateList(0);
            // An unset attribute gives null here, so the default is returned instead; recycle in
            // finally runs on both paths.
            return result != null ? result : defaultValue;
        } finally {
            typedArray.recycle();
        }
    }
}
