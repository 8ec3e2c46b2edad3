/*
 * Whenever its height changes, the view works out how many whole lines fit in its content area and
 * posts that count to setMaxLines.
 */
package com.norlador.ui.common;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Dynamically adjusts the number of lines to exactly match what will fit the view.
 */
public class AutoMaxLinesTextView
        extends AppCompatTextView {

    public AutoMaxLinesTextView(Context context) {
        super(context);
    }

    public AutoMaxLinesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoMaxLinesTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h != oldh) {
            int currMaxLines = getMaxLines();
            // Example: h=100, top and bottom padding of 10 each, lineHeight 20 gives (100-20)/20 =
            // 4 lines.
            int maxLines = (h - getPaddingTop() - getPaddingBottom()) / getLineHeight();
            // A content area shorter than one line gives 0 and is skipped, as is an unchanged
            // count.
            if (maxLines > 0 && maxLines != currMaxLines) {
                // Posting applies the new limit on a later message-loop turn, outside the current
                // size-change callback.
                getHandler().post(MaxLinesRunnable.create(this, maxLines));
            }
        }
    }

    void applyMaxLines(int maxLines) {
        setMaxLines(maxLines);
    }
}
