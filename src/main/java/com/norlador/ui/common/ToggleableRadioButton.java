/*
 * Lets a checked radio button be unchecked by tapping it again, by clearing the parent RadioGroup
 * instead of toggling.
 */
package com.norlador.ui.common;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * A radio button that a second tap unchecks: it clears its group's choice, so the group reports
 * no checked button (-1).
 */
public class ToggleableRadioButton extends AppCompatRadioButton {

    public ToggleableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        // Outside a RadioGroup this falls through to RadioButton.toggle, which does nothing when
        // the button is already checked, so the button stays on.
        if (isChecked() && getParent() instanceof RadioGroup) {
            ((RadioGroup) getParent()).clearCheck();
        } else {
            super.toggle();
        }
    }
}
