/*
 * Gives the attribute index arrays of two custom views one holder that can't be instantiated.
 */
package com.norlador.resources;

import com.norlador.R;

/**
 * Attribute arrays that views read by index. The indexes follow the order of res/values/attrs.xml.
 */
public final class Styleable {

    /**
     * 0 maxWidth, 1 maxHeight.
     */
    public static final int[] BoundedCardView = R.styleable.BoundedCardView;

    /**
     * 0 text colour, 1 checked, 2 background, 3 checked background, 4 checked text, 5 border,
     * 6 checked border.
     */
    public static final int[] CheckButton = R.styleable.CheckButton;

    /**
     * Private, so the class stays a holder of static arrays.
     */
    private Styleable() {
    }
}
