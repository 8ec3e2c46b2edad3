/*
 * Card view whose measured size is capped by optional maximum width and height in pixels. The caps
 * come from the android:maxWidth and android:maxHeight attributes or are set at runtime. onMeasure
 * lowers each incoming spec size to its cap before the normal card measurement runs.
 */
package com.norlador.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import com.norlador.R;
import com.norlador.resources.Styleable;

public class BoundedCardView extends CardView {
  /**
   * Integer.MAX_VALUE means no cap; the one-argument constructor leaves both caps at this value.
   */
  private int maxWidth = Integer.MAX_VALUE;
  private int maxHeight = Integer.MAX_VALUE;

  public BoundedCardView(Context context) {
    super(context);
  }

  public BoundedCardView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TypedArray arr = context.obtainStyledAttributes(attrs, Styleable.BoundedCardView);
    maxWidth = arr.getDimensionPixelSize(R.styleable.BoundedCardView_android_maxWidth, Integer.MAX_VALUE);
    maxHeight = arr.getDimensionPixelSize(R.styleable.BoundedCardView_android_maxHeight, Integer.MAX_VALUE);
    arr.recycle();
  }

  public BoundedCardView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int specSize = MeasureSpec.getSize(widthMeasureSpec);
    if (maxWidth < specSize) {
      int mode = MeasureSpec.getMode(widthMeasureSpec);
      // The mode is kept and only the size is lowered. With maxWidth 600, an AT_MOST 1080 spec
      // becomes AT_MOST 600 and an EXACTLY 1080 spec becomes EXACTLY 600, while a 500 spec is left
      // as it is.
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
    }
    specSize = MeasureSpec.getSize(heightMeasureSpec);
    if (maxHeight < specSize) {
      int mode = MeasureSpec.getMode(heightMeasureSpec);
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public void setMaxWidth(int maxWidth) {
    this.maxWidth = maxWidth;
    requestLayout();
  }

  public void setMaxHeight(int maxHeight) {
    this.maxHeight = maxHeight;
    requestLayout();
  }
}
