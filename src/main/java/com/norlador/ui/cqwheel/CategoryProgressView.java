/*
 * Horizontal progress bar drawn as one filled rectangle from the left edge, sized as a fraction of
 * the view's width, in a color that can be set.
 */
package com.norlador.ui.cqwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CategoryProgressView extends View {
    private Paint paint;
    /**
     * The filled fraction; 0 until set.
     */
    private float progress;

    public CategoryProgressView(Context context) {
        super(context);
        paint = new Paint();
    }

    public CategoryProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }

    public CategoryProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The filled width is progress times the view width, with no clamping. Example: progress
        // 0.25 on a 400-pixel view fills 100 pixels, while values above 1 give a rectangle wider
        // than the view.
        canvas.drawRect(0, 0, progress * getWidth(), getHeight(), paint);
    }

    public void setColor(int color) {
        paint.setColor(color);
        // invalidate schedules a redraw so the new color shows; setProgress does the same for the
        // new fill.
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
