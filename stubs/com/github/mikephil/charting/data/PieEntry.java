// Replacement for com.github.mikephil.charting.data.PieEntry (MPAndroidChart 3.0, not served): a slice's value, label and data.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private final String label;
    private final Object data;

    public PieEntry(float value, String label, Object data) {
        super(value);
        this.label = label;
        this.data = data;
    }

    public String getLabel() {
        return label;
    }

    /** getData() */
    public Object getData() {
        return data;
    }
}
