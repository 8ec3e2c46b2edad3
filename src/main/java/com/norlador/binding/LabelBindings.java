/*
 * Sets a TextView's text from an ItemKey, preferring a string resource id over a plain name.
 */
package com.norlador.binding;

import android.view.View;
import android.widget.TextView;

import com.norlador.ui.common.ItemKey;

public class LabelBindings {
    public static void bindLabel(TextView textView, ItemKey spec) {
        // An id of -1 means there is no resource. An empty or null name then hides the view.
        if (spec.getId() == -1) {
            if (spec.getName() == null || spec.getName().equals("")) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(spec.getName());
            }
        } else {
            // This int overload of setText treats the id as a string resource.
            textView.setText(spec.getId());
        }
    }
}
