// Stand-in for com.google.ads.conversiontracking.AdWordsConversionReporter (ad attribution service): reports nothing.
package com.google.ads.conversiontracking;

import android.content.Context;

public class AdWordsConversionReporter {

    private AdWordsConversionReporter() {
    }

    /** reportWithConversionId(context, conversionId, label, value, isRepeatable) */
    public static void reportWithConversionId(Context context, String conversionId, String label, String value, boolean isRepeatable) {
    }
}
