/*
 * Animator evaluator that blends two packed ARGB integers. The color channels are converted from
 * sRGB to linear light, interpolated, and then encoded back, while alpha is interpolated directly.
 */
package com.norlador.ui.common;

import android.animation.TypeEvaluator;

public class ColorEvaluator implements TypeEvaluator {

    /**
     * Holds no state, so one shared instance serves all animators.
     */
    private static final ColorEvaluator instance = new ColorEvaluator();

    public static ColorEvaluator getInstance() {
        return instance;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = ((Integer) startValue).intValue();
        float startA = ((startInt >> 24) & 255) / 255.0f;
        int endInt = ((Integer) endValue).intValue();
        float startR = decodeSrgb(((startInt >> 16) & 255) / 255.0f);
        float startG = decodeSrgb(((startInt >> 8) & 255) / 255.0f);
        float startB = decodeSrgb((startInt & 255) / 255.0f);
        float endR = decodeSrgb(((endInt >> 16) & 255) / 255.0f);
        float endG = decodeSrgb(((endInt >> 8) & 255) / 255.0f);
        float endB = decodeSrgb((endInt & 255) / 255.0f);
        // Interpolate the channels in linear space, then convert back to sRGB
        float red = encodeSrgb(startR + (endR - startR) * fraction) * 255.0f;
        float green = encodeSrgb(startG + (endG - startG) * fraction) * 255.0f;
        float blue = encodeSrgb(startB + (endB - startB) * fraction) * 255.0f;
        // Alpha from both ends is blended without gamma conversion; then each channel is rounded
        // to the range 0 to 255 and packed as ARGB.
        int alphaRedGreen = Math.round((startA + ((((endInt >> 24) & 255) / 255.0f) - startA) * fraction) * 255.0f) << 24
                | Math.round(red) << 16 | Math.round(green) << 8;
        return Integer.valueOf(Math.round(blue) | alphaRedGreen);
    }

    /**
     * Example: halfway from black to white, the linear value 0.5 encodes to about 0.735, which
     * times 255 rounds to 188 for each channel.
     */
    private static float encodeSrgb(float linear) {
        if (linear <= 0.0031308f) {
            return linear * 12.92f;
        }
        return (float) (Math.pow(linear, 0.4166667f) * 1.055f - 0.055f);
    }

    /**
     * Inverse of encodeSrgb; inputs at or below 0.04045 use the linear segment.
     */
    private static float decodeSrgb(float rgb) {
        if (rgb <= 0.04045f) {
            return rgb / 12.92f;
        }
        return (float) Math.pow((0.055f + rgb) / 1.055f, 2.4f);
    }
}
