// Replacement for com.github.mikephil.charting.data.PieData (MPAndroidChart 3.0, not served): holds the one data set.
package com.github.mikephil.charting.c;

public class g {

    private final h dataSet;

    public g(h dataSet) {
        this.dataSet = dataSet;
    }

    public h getDataSet() {
        return dataSet;
    }
}
