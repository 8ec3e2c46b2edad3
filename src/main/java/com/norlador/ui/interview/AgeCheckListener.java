/*
 * Keeps the age buttons on the bio gender-and-age screen acting as a single choice. It mirrors
 * that choice into BioModel.ageSelection as the checked child's position, or as -1 when nothing
 * stays checked.
 */
package com.norlador.ui.interview;

import android.view.ViewGroup;

import com.norlador.databinding.FragmentBioGenderAgeBinding;
import com.norlador.ui.common.CheckButton;

final class AgeCheckListener implements CheckButton.OnCheckedChangeListener {
  private final FragmentBioGenderAgeBinding binding;
  private final BioModel model;

  private AgeCheckListener(FragmentBioGenderAgeBinding binding, BioModel model) {
    this.binding = binding;
    this.model = model;
  }

  public static CheckButton.OnCheckedChangeListener create(FragmentBioGenderAgeBinding binding, BioModel model) {
    return new AgeCheckListener(binding, model);
  }

  @Override
  public void onCheckedChanged(CheckButton v, boolean isChecked) {
    ViewGroup ageGroup = binding.ageGroup;
    // Cleared first so that unchecking the chosen button leaves -1. A check then unchecks every
    // other child and writes back the checked child's position, e.g. the third button gives 2.
    model.ageSelection.set(-1);
    if (isChecked) {
      for (int i = 0; i < ageGroup.getChildCount(); ++i) {
        CheckButton button = (CheckButton) ageGroup.getChildAt(i);
        if (button != v) {
          button.setChecked(false);
        } else {
          model.ageSelection.set(i);
        }
      }
    }
  }
}
