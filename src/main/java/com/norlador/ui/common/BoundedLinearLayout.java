/*
 * A LinearLayout whose measured size is clamped to optional maximums. onMeasure shrinks each
 * incoming measure spec's size to its bound while keeping the spec's mode, then lets LinearLayout
 * measure as usual. The bounds come from android:maxWidth/maxHeight in XML or from the setters,
 * which request a new layout.
 */
package com.norlador.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.norlador.R;

/**
 * A LinearLayout subclass that applies a maximum bound to the width and height of the layout. If
 * either value is unspecified then it is unbounded by default.
 */
public class BoundedLinearLayout extends LinearLayout {

    /**
     * Integer.MAX_VALUE means no bound, since no spec size can exceed it.
     */
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;

    public BoundedLinearLayout(Context context) {
        super(context);
    }

    /**
     * An attribute missing from the XML falls back to MAX_VALUE, leaving that side unbounded.
     */
    public BoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BoundedLinearLayout);
        maxWidth = a.getDimensionPixelSize(R.styleable.BoundedLinearLayout_android_maxWidth, Integer.MAX_VALUE);
        maxHeight = a.getDimensionPixelSize(R.styleable.BoundedLinearLayout_android_maxHeight, Integer.MAX_VALUE);
        a.recycle();
    }

    public BoundedLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        // Example: an EXACTLY 1000 spec with maxWidth 700 becomes EXACTLY 700; a spec of 500 is
        // under the bound and passes unchanged.
        if (maxWidth < widthSize) {
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            // The original mode is kept, so AT_MOST still lets children be smaller and EXACTLY
            // stays exact at the clamped size.
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, widthMode);
        }

        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        if (maxHeight < heightSize) {
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, heightMode);
        }

        // LinearLayout lays out and weights its children within the clamped specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * @param maxWidth the maximum width in pixels
     */
    public void setMaxWidth(int maxWidth) {
        // The new bound takes effect on the next measure pass, which requestLayout schedules.
        this.maxWidth = maxWidth;
        requestLayout();
    }

    /**
     * @param maxHeight the maximum height in pixels
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }
}
