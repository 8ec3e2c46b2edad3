package com.norlador.binding;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Editor-action listener that fires a Runnable only for the action set in the view's imeOptions.
 */
final class EditorActionListener implements TextView.OnEditorActionListener {
    private final Runnable action;

    private EditorActionListener(Runnable action) {
        this.action = action;
    }

    public static TextView.OnEditorActionListener wrap(Runnable action) {
        return new EditorActionListener(action);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Masking removes flag bits. For example, imeOptions of actionDone plus flagNoExtractUi
        // reduces to IME_ACTION_DONE, so only Done runs the action.
        if (actionId == (v.getImeOptions() & EditorInfo.IME_MASK_ACTION)) {
            action.run();
        }
        // Returning false leaves the event unconsumed, so the TextView's default handling, such as
        // closing the keyboard or moving focus, still happens.
        return false;
    }
}
