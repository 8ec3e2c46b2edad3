package com.norlador;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Taps as a finger does: a touch down and up at the view's middle, dispatched through its window,
 * after scrolling the view onto the screen.
 */
public final class Tap {
    private Tap() {
    }

    /** Taps the view a user sees with this text. */
    public static void text(View root, String text) throws Exception {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen:\n" + ScreenText.of(root));
        }
        view(view);
    }

    public static void view(View view) throws Exception {
        Idle.until(() -> view.isAttachedToWindow() && !view.isLayoutRequested());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Idle.until(() -> true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        touch(view, time, MotionEvent.ACTION_DOWN, x, y);
        touch(view, time + 50, MotionEvent.ACTION_UP, x, y);
        Idle.until(() -> true);
    }

    private static void touch(View view, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(time - (action == MotionEvent.ACTION_UP ? 50 : 0), time, action, x, y, 0);
        view.getRootView().dispatchTouchEvent(event);
        event.recycle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
