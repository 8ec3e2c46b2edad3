// Replacement for com.github.mikephil.charting.data.PieDataSet (MPAndroidChart 3.0, not served): the entries and how their slices look.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> entries;
    private List<Integer> colors = Collections.singletonList(0xFF3F51B5);
    private boolean drawValues = true;
    private float sliceSpaceDp;
    private float selectionShiftDp = 12f;

    public PieDataSet(List<PieEntry> entries, String label) {
        // The label is dropped, while MPAndroidChart's data set keeps it for the legend.
        this.entries = new ArrayList<>(entries);
    }

    /** setDrawValues */
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    /** setSliceSpace, in dp */
    public void setSliceSpace(float spaceDp) {
        // The value is stored as given, while MPAndroidChart clamps the slice space to between 0
        // and 20 dp.
        sliceSpaceDp = spaceDp;
    }

    /** setSelectionShift, in dp */
    public void setSelectionShift(float shiftDp) {
        selectionShiftDp = shiftDp;
    }

    /** setColors: slice n takes colour n, repeating when there are fewer colours than slices. */
    public void setColors(List<Integer> colors) {
        this.colors = new ArrayList<>(colors);
    }

    public int getEntryCount() {
        return entries.size();
    }

    public PieEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public float getSliceSpace() {
        return sliceSpaceDp;
    }

    public float getSelectionShift() {
        return selectionShiftDp;
    }
}
