package com.norlador.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.norlador.R;

/**
 * Dynamically tries to guess how many span units should be used in a RecyclerView that is using
 * a GridLayoutManager.
 */
public class AutoSpanRecyclerView extends RecyclerView {

    /**
     * -1 means no styled value, and onMeasure only acts on positive values.
     */
    private int minSpanSize = -1;

    public AutoSpanRecyclerView(Context context) {
        super(context);
        readStyledAttributes(context, null);
    }

    public AutoSpanRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyledAttributes(context, attrs);
    }

    public AutoSpanRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readStyledAttributes(context, attrs);
    }

    private void readStyledAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoSpanRecyclerView);
            // With attrs present but this attribute missing, minSpanSize stays -1 and the layout
            // manager keeps its own span count.
            minSpanSize = a.getDimensionPixelSize(R.styleable.AutoSpanRecyclerView_minSpanSize, -1);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        if (minSpanSize > 0) {
            LayoutManager lm = getLayoutManager();
            if (lm instanceof GridLayoutManager) {
                GridLayoutManager glm = (GridLayoutManager) lm;

                // Uses the measured width when getOrientation() equals VERTICAL, otherwise the measured height.
                int size = glm.getOrientation() == GridLayoutManager.VERTICAL
                        ? getMeasuredWidth() : getMeasuredHeight();

                // Example: width 1080, minSpanSize 300 gives 3. The value passed is never below 1.
                glm.setSpanCount(Math.max(1, size / minSpanSize));
            }
        }
    }

    /**
     * Manually specify the minimum size of a span in the RecyclerView. The actual size of a span
     * will be the same but the number of spans can increase to as many as will fit. The result
     * is that the spans will be as close to {@code minSpanSize} as possible.
     */
    public void setMinSpanSize(int minSpanSize) {
        this.minSpanSize = minSpanSize;
        requestLayout();
    }
}
