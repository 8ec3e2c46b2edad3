// Replacement for com.github.mikephil.charting.data.PieEntry (MPAndroidChart 3.0, not served): a slice's value, label and data.
package com.github.mikephil.charting.c;

public class i extends f_2 {

    private final String label;
    private final Object data;

    public i(float value, String label, Object data) {
        super(value);
        this.label = label;
        this.data = data;
    }

    public String getLabel() {
        return label;
    }

    /** getData() */
    public Object b() {
        return data;
    }
}
