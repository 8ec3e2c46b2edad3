// Replacement for com.github.mikephil.charting.data.PieDataSet (MPAndroidChart 3.0, not served): the entries and how their slices look.
package com.github.mikephil.charting.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class h {

    private final List<i> entries;
    private List<Integer> colors = Collections.singletonList(0xFF3F51B5);
    private boolean drawValues = true;
    private float sliceSpaceDp;
    private float selectionShiftDp = 12f;

    public h(List<i> entries, String label) {
        this.entries = new ArrayList<>(entries);
    }

    /** setDrawValues */
    public void a(boolean enabled) {
        drawValues = enabled;
    }

    /** setSliceSpace, in dp */
    public void b(float spaceDp) {
        sliceSpaceDp = spaceDp;
    }

    /** setSelectionShift, in dp */
    public void c(float shiftDp) {
        selectionShiftDp = shiftDp;
    }

    /** setColors: slice n takes colour n, repeating when there are fewer colours than slices. */
    public void a(List<Integer> colors) {
        this.colors = new ArrayList<>(colors);
    }

    public int getEntryCount() {
        return entries.size();
    }

    public i getEntryForIndex(int index) {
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
