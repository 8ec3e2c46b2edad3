// Stand-in for com.google.ads.conversiontracking.AdWordsConversionReporter (ad attribution service): reports nothing.
package com.google.ads.conversiontracking;

import android.content.Context;

public class a_2 {

    private a_2() {
    }

    /** reportWithConversionId(context, conversionId, label, value, isRepeatable) */
    public static void a(Context context, String conversionId, String label, String value, boolean isRepeatable) {
    }
}
