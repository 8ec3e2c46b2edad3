// Replacement for com.github.mikephil.charting.listener.OnChartValueSelectedListener (MPAndroidChart 3.0, not served).
package com.github.mikephil.charting.listener;

public interface OnChartValueSelectedListener {

    /** onValueSelected(entry, highlight) */
    void onValueSelected(com.github.mikephil.charting.data.Entry entry, com.github.mikephil.charting.highlight.Highlight highlight);

    /** onNothingSelected() */
    void onNothingSelected();
}
