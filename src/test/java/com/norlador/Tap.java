/*
 * Finds a view by its exact text, or takes the view given, and waits until it is attached. It then
 * runs any pager animation in the window to its end, scrolls the view into sight, and sends a
 * touch down and up at its centre through the root view. Afterwards the clock moves on by the
 * pressed-state time, so that work posted by the press runs.
 */
package com.norlador;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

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
        // A view not yet in a window has no location, so this waits for an attach that may still
        // be posted.
        Idle.until(view::isAttachedToWindow);
        if (!view.isShown()) {
            throw new AssertionError("not shown, so no finger can tap it: " + view);
        }
        Idle.until(() -> !view.isLayoutRequested());
        View window = view.getRootView();
        settle(window);
        // true asks for an immediate scroll, so the parents move at once rather than animating.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Idle.until(() -> true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is in window coordinates: a view at 100,40 with size 200 by 60 is tapped at
        // 200,70.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("not on the screen to tap: " + view + " at " + x + "," + y);
        }
        long time = SystemClock.uptimeMillis();
        // Down and up go out back to back with no looper run between them, so no long-press timer
        // can fire.
        touch(window, time, MotionEvent.ACTION_DOWN, x, y);
        touch(window, time, MotionEvent.ACTION_UP, x, y);
        // A list answers a tap once its pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
    }

    /**
     * Robolectric draws no frames, so a pager that changed its page never gets there; its page
     * animation is let run out as the frames would, before a finger lands.
     */
    private static void settle(View view) {
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            // One page's scroll distance is the inner width plus the page margin; with width 1080,
            // no padding and no margin, page 2 rests at scrollX 2160.
            int page = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight() + pager.getPageMargin();
            if (pager.getScrollX() != pager.getCurrentItem() * page) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                pager.computeScroll(); // the animation's last frame
                pager.computeScroll(); // and its end
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                settle(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void touch(View window, long time, int action, float x, float y) {
        // Down time and event time are equal and the meta state is zero; the event comes from a
        // shared pool, so it is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    private static View find(View view, String text) {
        // The whole text must match exactly, and the first match in depth-first order, parent
        // before children, wins.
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
