/*
 * Image view that measures normally and then caps each measured dimension at the drawable's
 * intrinsic size, so the view does not measure larger than its image. Without a drawable the
 * normal measurement stands.
 */
package com.norlador.ui.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class IntrinsicBoundedImageView extends AppCompatImageView {
  public IntrinsicBoundedImageView(Context context) {
    super(context);
  }

  public IntrinsicBoundedImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IntrinsicBoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    Drawable drawable = getDrawable();
    if (drawable != null) {
      int width = getMeasuredWidth();
      int height = getMeasuredHeight();

      int intrinsicWidth = drawable.getIntrinsicWidth();
      int intrinsicHeight = drawable.getIntrinsicHeight();

      // take whatever's the lowest
      width = width <= intrinsicWidth ? width : intrinsicWidth;
      // For example, a measured 400 x 300 with a 200 x 500 drawable gives 200 x 300.
      height = height <= intrinsicHeight ? height : intrinsicHeight;

      setMeasuredDimension(width, height);
    }
  }
}
