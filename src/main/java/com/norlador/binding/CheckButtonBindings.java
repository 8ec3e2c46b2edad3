package com.norlador.binding;

import android.databinding.InverseBindingListener;

import com.norlador.ui.common.CheckButton;

public class CheckButtonBindings {

    public static void setCheckedListener(CheckButton checkBox,
            CheckButton.OnCheckedChangeListener checkedListener,
            InverseBindingListener checkedChanged) {
        // With no change callback, the listener is set as it is. Otherwise it is wrapped so both
        // run.
        if (checkedChanged == null) {
            checkBox.setOnCheckedChangeListener(checkedListener);
        } else {
            checkBox.setOnCheckedChangeListener(CheckedChangeWrapper.wrap(checkedListener, checkedChanged));
        }
    }

}
