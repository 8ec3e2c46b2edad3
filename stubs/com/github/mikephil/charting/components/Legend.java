// Replacement for com.github.mikephil.charting.components.Legend (MPAndroidChart 3.0, not served), which the code only
// switches off: the PieChart replacement draws no legend.
package com.github.mikephil.charting.components;

public class Legend {

    /** setEnabled: there is no legend to show or hide. */
    public void setEnabled(boolean enabled) {
    }
}
