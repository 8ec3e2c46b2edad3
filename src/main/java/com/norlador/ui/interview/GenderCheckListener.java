/*
 * Makes the gender buttons behave as a single choice. It stores the checked child's position in
 * BioModel.genderSelection, or -1 when the change leaves nothing checked.
 */
package com.norlador.ui.interview;

import android.view.ViewGroup;

import com.norlador.databinding.FragmentBioGenderAgeBinding;
import com.norlador.ui.common.CheckButton;

final class GenderCheckListener implements CheckButton.OnCheckedChangeListener {
  private final FragmentBioGenderAgeBinding binding;
  private final BioModel model;

  private GenderCheckListener(FragmentBioGenderAgeBinding binding, BioModel model) {
    this.binding = binding;
    this.model = model;
  }

  public static CheckButton.OnCheckedChangeListener create(FragmentBioGenderAgeBinding binding, BioModel model) {
    return new GenderCheckListener(binding, model);
  }

  @Override
  public void onCheckedChanged(CheckButton v, boolean isChecked) {
    ViewGroup genderGroup = binding.genderGroup;
    // Reset before the loop so that an uncheck leaves -1. On a check, every other child is
    // unchecked and the matching position is written, e.g. checking the first button sets 0.
    model.genderSelection.set(-1);
    if (isChecked) {
      for (int i = 0; i < genderGroup.getChildCount(); ++i) {
        CheckButton button = (CheckButton) genderGroup.getChildAt(i);
        if (button != v) {
          button.setChecked(false);
        } else {
          model.genderSelection.set(i);
        }
      }
    }
  }
}
