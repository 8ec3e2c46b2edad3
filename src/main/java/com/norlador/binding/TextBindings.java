/*
 * Data-binding adapters that style card-label TextViews according to the card's concrete type.
 * Series cards show a pluralized count. Stream cards get single-line caps, top padding, or are
 * made invisible. Other cards show their label or hide the view when it is empty.
 */
package com.norlador.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norlador.R;
import com.norlador.ui.common.CardItemSpec;
import com.norlador.ui.common.SeriesCardItem;
import com.norlador.ui.common.StreamCardItem;

public class TextBindings {
    public static void bindText(TextView textView, CardItemSpec card) {
        // Series cards are tested first, so they never take the empty-label branch. A null label
        // leaves the view unchanged.
        if (card instanceof SeriesCardItem) {
            String text = card.getLabel();
            if (text != null) {
                // The label must be a decimal integer; any other text makes Integer.valueOf throw
                // NumberFormatException.
                int number = Integer.valueOf(text);
                // The count both picks the plural form and fills the placeholder. For example,
                // label "3" gives the "other" form formatted with 3 in English.
                String seriesText = textView.getResources().getQuantityString(R.plurals.series_label, number, number);
                textView.setText(seriesText);
                textView.setVisibility(View.VISIBLE);
            }
        } else if (card.getLabel() == null || card.getLabel().equals("")) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(card.getLabel());
            textView.setVisibility(View.VISIBLE);
        }
    }

    public static void bindCapsStyle(TextView textView, CardItemSpec card) {
        if (card instanceof StreamCardItem) {
            textView.setAllCaps(true);
            // Long labels are cut to one line ending in an ellipsis.
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxLines(1);
        }
    }

    public static void bindTopPadding(TextView textView, CardItemSpec card) {
        if (card instanceof StreamCardItem) {
            textView.setVisibility(View.VISIBLE);
            // The padding is in raw pixels, so its visual size varies with screen density. Only
            // the top edge is padded.
            textView.setPadding(0, 85, 0, 0);
        }
    }

    public static void bindInvisible(TextView textView, CardItemSpec card) {
        if (card instanceof StreamCardItem) {
            // INVISIBLE keeps the view's space in the layout, unlike GONE.
            textView.setVisibility(View.INVISIBLE);
        }
    }
}
