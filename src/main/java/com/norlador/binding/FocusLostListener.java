package com.norlador.binding;

import android.view.View;

/**
 * Focus listener that keeps a previously installed listener working and additionally runs an
 * action each time the view loses focus.
 */
final class FocusLostListener implements View.OnFocusChangeListener {
    /**
     * This is the listener that was on the view when wrap was called, possibly null. Wrapping the
     * same view twice chains both actions.
     */
    private final View.OnFocusChangeListener listener;
    private final Runnable action;

    private FocusLostListener(View.OnFocusChangeListener listener, Runnable action) {
        this.listener = listener;
        this.action = action;
    }

    public static View.OnFocusChangeListener wrap(View.OnFocusChangeListener listener,
            Runnable action) {
        return new FocusLostListener(listener, action);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (listener != null) {
            listener.onFocusChange(v, hasFocus);
        }

        // The action runs only on loss of focus, and only after the earlier listener has seen the
        // event.
        if (!hasFocus) {
            action.run();
        }
    }

}
