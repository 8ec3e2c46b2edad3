/*
 * Shows or clears a TextInputLayout error from a string resource id.
 */
package com.norlador.binding;

import android.support.design.widget.TextInputLayout;

public class TextInputBindings {
    public static void bindErrorResource(TextInputLayout inputLayout, int errorRes) {
        CharSequence error = null;
        // Zero or a negative id means no error, so setError(null) clears any shown message.
        if (errorRes > 0) {
            error = inputLayout.getResources().getText(errorRes);
        }
        inputLayout.setError(error);
    }
}
