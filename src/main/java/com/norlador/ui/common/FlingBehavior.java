/*
 * App bar behaviour that corrects the fling direction from the most recent nested pre-scroll. For
 * RecyclerView targets, it decides when a fling with negative velocity counts as consumed.
 */
package com.norlador.ui.common;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public final class FlingBehavior extends AppBarLayout.Behavior {
  private boolean scrollingDown;

  public FlingBehavior() {
  }

  public FlingBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
    // The sign is forced to match the last pre-scroll: a velocityY of 800 after a dy of -12, which
    // is not scrolling down, becomes -800.
    if (velocityY > 0f && !scrollingDown || velocityY < 0f && scrollingDown) {
      velocityY = velocityY * -1;
    }
    if (target instanceof RecyclerView && velocityY < 0f) {
      final RecyclerView recyclerView = (RecyclerView) target;
      final View firstChild = recyclerView.getChildAt(0);
      final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
      // A negative fling is marked consumed only when the first attached child's adapter position
      // is above 3, so position 5 counts and position 2 does not.
      consumed = childAdapterPosition > 3;
    }
    return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    // Recorded after the parent handles the pre-scroll; a dy of 0 counts as not scrolling down.
    scrollingDown = dy > 0;
  }
}
