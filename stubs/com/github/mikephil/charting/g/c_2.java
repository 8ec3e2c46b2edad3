// Replacement for com.github.mikephil.charting.listener.OnChartValueSelectedListener (MPAndroidChart 3.0, not served).
package com.github.mikephil.charting.g;

public interface c_2 {

    /** onValueSelected(entry, highlight) */
    void a(com.github.mikephil.charting.c.f_2 entry, com.github.mikephil.charting.e.b_2 highlight);

    /** onNothingSelected() */
    void a();
}
