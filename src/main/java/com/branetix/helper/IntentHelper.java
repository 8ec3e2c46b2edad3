/*
 * Builds an empty Intent; the passed context does not affect it.
 */
package com.branetix.helper;

import android.content.Context;
import android.content.Intent;

public class IntentHelper {
    public static Intent newIntent(Context context) {
        return new Intent();
    }
}
