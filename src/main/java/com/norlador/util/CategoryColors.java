/*
 * Turns a colour sent by the API as text into an int colour, with null giving transparent.
 */
package com.norlador.util;

import android.graphics.Color;

/**
 * Colours that the API sends as text, such as "#2E7D32".
 */
public final class CategoryColors {

    /**
     * A missing colour reads as transparent.
     */
    public static int parseColor(String color) {
        // Color.parseColor throws IllegalArgumentException for text it cannot read; only null is
        // handled here.
        return color != null ? Color.parseColor(color) : Color.TRANSPARENT;
    }

    private CategoryColors() {
    }
}
