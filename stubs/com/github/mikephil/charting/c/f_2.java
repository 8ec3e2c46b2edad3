// Replacement for com.github.mikephil.charting.data.Entry (MPAndroidChart 3.0, not served): one value.
package com.github.mikephil.charting.c;

public class f_2 {

    private final float y;

    public f_2(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
