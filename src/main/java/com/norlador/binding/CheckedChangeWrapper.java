/*
 * Chains a CheckButton check-change listener with a data-binding inverse callback. Both fire on
 * every change, in a fixed order.
 */
package com.norlador.binding;

import android.databinding.InverseBindingListener;

import com.norlador.ui.common.CheckButton;

final class CheckedChangeWrapper implements CheckButton.OnCheckedChangeListener {
    private final CheckButton.OnCheckedChangeListener listener;
    /**
     * Must be non-null, because it is called unconditionally; setCheckedListener creates a wrapper
     * only when one is given.
     */
    private final InverseBindingListener callback;

    private CheckedChangeWrapper(CheckButton.OnCheckedChangeListener listener, InverseBindingListener callback) {
        this.listener = listener;
        this.callback = callback;
    }

    public static CheckButton.OnCheckedChangeListener wrap(CheckButton.OnCheckedChangeListener listener, InverseBindingListener callback) {
        return new CheckedChangeWrapper(listener, callback);
    }

    @Override
    public void onCheckedChanged(CheckButton checkButton, boolean checked) {
        // The caller's listener may be null. When present, it runs before the binding reads back
        // the new state.
        if (listener != null) {
            listener.onCheckedChanged(checkButton, checked);
        }
        callback.onChange();
    }
}
