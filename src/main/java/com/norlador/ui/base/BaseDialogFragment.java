/*
 * Stores the host context, cast to T, from onAttach until onDetach, so subclasses reach the host
 * through getCallback.
 */
package com.norlador.ui.base;

import android.content.Context;
import android.support.v4.app.DialogFragment;

/**
 * Provides a pattern for DialogFragments to obtain a reference to their host Activity, which must
 * implement the specified callback interface.
 */
public abstract class BaseDialogFragment<T> extends DialogFragment {

    /**
     * Set when the dialog is attached and cleared when it is detached; null outside that span.
     */
    private T callback;

    public final T getCallback() {
        return callback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Because of erasure this cast is unchecked, so a host that does not implement T fails
        // only where the callback is used.
        callback = (T) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }
}
