package com.norlador.ui.common;

import android.animation.TypeEvaluator;

/**
 * Stateless, so one shared instance serves every animator.
 */
public class ColorEvaluator implements TypeEvaluator {

    private static final ColorEvaluator instance = new ColorEvaluator();

    public static ColorEvaluator getInstance() {
        return instance;
    }

    /**
     * Both values must be Integer ARGB colors, or the cast throws ClassCastException. Halfway
     * between black and white gives 188 per channel, not 128.
     */
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int intValue = ((Integer) startValue).intValue();
        float f = ((float) ((intValue >> 24) & 255)) / 255.0f;
        int intValue2 = ((Integer) endValue).intValue();
        float srgbToLinear = decodeSrgb(((float) ((intValue >> 16) & 255)) / 255.0f);
        float srgbToLinear2 = decodeSrgb(((float) ((intValue >> 8) & 255)) / 255.0f);
        float srgbToLinear3 = decodeSrgb(((float) (intValue & 255)) / 255.0f);
        float srgbToLinear4 = decodeSrgb(((float) ((intValue2 >> 16) & 255)) / 255.0f);
        float srgbToLinear5 = decodeSrgb(((float) ((intValue2 >> 8) & 255)) / 255.0f);
        float srgbToLinear6 = decodeSrgb(((float) (intValue2 & 255)) / 255.0f);
        // Interpolate the channels in linear space, then convert back to sRGB
        float red = encodeSrgb(srgbToLinear + (srgbToLinear4 - srgbToLinear) * fraction) * 255.0f;
        float green = encodeSrgb(srgbToLinear2 + (srgbToLinear5 - srgbToLinear2) * fraction) * 255.0f;
        float blue = encodeSrgb(srgbToLinear3 + (srgbToLinear6 - srgbToLinear3) * fraction) * 255.0f;
        int round = Math.round((f + ((((float) ((intValue2 >> 24) & 255)) / 255.0f) - f) * fraction) * 255.0f) << 24
                | Math.round(red) << 16 | Math.round(green) << 8;
        return Integer.valueOf(Math.round(blue) | round);
    }

    /**
     * This is the standard sRGB transfer curve. The straight segment near zero avoids the steep
     * start of the power curve, and 0.4166667 is 1/2.4.
     */
    private static float encodeSrgb(float linear) {
        if (linear <= 0.0031308f) {
            return linear * 12.92f;
        }
        return (float) (Math.pow((double) linear, (double) 0.4166667f) * 1.055f - 0.055f);
    }

    /**
     * This is the inverse of encodeSrgb.
     */
    private static float decodeSrgb(float rgb) {
        if (rgb <= 0.04045f) {
            return rgb / 12.92f;
        }
        return (float) Math.pow((double) ((0.055f + rgb) / 1.055f), (double) 2.4f);
    }
}
