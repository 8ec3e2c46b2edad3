// Replacement for com.github.mikephil.charting.components.Description (MPAndroidChart 3.0, not served), which the code only
// switches off: the PieChart replacement draws no description.
package com.github.mikephil.charting.components;

public class Description {

    /** setEnabled: there is no description to show or hide. */
    public void setEnabled(boolean enabled) {
    }
}
