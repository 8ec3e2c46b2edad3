/*
 * Installs a check-change listener on a CheckButton for two-way binding. If an inverse-binding
 * callback is present, the listener is wrapped so the binding also hears each change. Otherwise
 * the plain listener, possibly null, is set directly.
 */
package com.norlador.binding;

import android.databinding.InverseBindingListener;

import com.norlador.ui.common.CheckButton;

public class CheckButtonBindings {

    public static void setCheckedListener(CheckButton checkButton,
            CheckButton.OnCheckedChangeListener checkedListener,
            InverseBindingListener checkedChanged) {
        if (checkedChanged == null) {
            checkButton.setOnCheckedChangeListener(checkedListener);
        } else {
            checkButton.setOnCheckedChangeListener(CheckedChangeWrapper.wrap(checkedListener, checkedChanged));
        }
    }

}
