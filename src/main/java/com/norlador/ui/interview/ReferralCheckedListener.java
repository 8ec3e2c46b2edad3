package com.norlador.ui.interview;

import android.widget.RadioGroup;

/**
 * Turns the radio group's checked id back into an answer index on the model.
 */
final class ReferralCheckedListener implements RadioGroup.OnCheckedChangeListener {
  private final BioModel model;

  private ReferralCheckedListener(BioModel model) {

    this.model = model;
  }

  public static RadioGroup.OnCheckedChangeListener create(BioModel model) {
    return new ReferralCheckedListener(model);
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Button ids carry a 0x100 offset; strip it to get the answer index
    model.referralSelection.set(checkedId == -1 ? -1 : checkedId & ~0x100);
  }
}
