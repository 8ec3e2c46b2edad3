/*
 * Enforces a single checked option among one focus area's interest buttons. It reports the checked
 * child's position to FocusAreaViewModel.selectSection, or -1 when nothing stays checked.
 */
package com.norlador.ui.interview;

import android.view.ViewGroup;

import com.norlador.databinding.FragmentInterviewCategoryInterestBinding;
import com.norlador.ui.common.CheckButton;

final class InterestCheckListener implements CheckButton.OnCheckedChangeListener {
  private final FragmentInterviewCategoryInterestBinding binding;
  private final FocusAreaViewModel focusArea;

  private InterestCheckListener(FragmentInterviewCategoryInterestBinding binding, FocusAreaViewModel focusArea) {
    this.binding = binding;
    this.focusArea = focusArea;
  }

  public static CheckButton.OnCheckedChangeListener create(FragmentInterviewCategoryInterestBinding binding, FocusAreaViewModel focusArea) {
    return new InterestCheckListener(binding, focusArea);
  }

  @Override
  public void onCheckedChanged(CheckButton v, boolean isChecked) {
    ViewGroup interestGroup = binding.groupContainer;
    // Cleared on every change, so unchecking the current choice leaves the area at -1. When a
    // button is checked, the others are unchecked and its position is selected, e.g. 2 for the
    // third button.
    focusArea.selectSection(-1);
    if (isChecked) {
      for (int i = 0; i < interestGroup.getChildCount(); ++i) {
        CheckButton button = (CheckButton) interestGroup.getChildAt(i);
        if (button != v) {
          button.setChecked(false);
        } else {
          focusArea.selectSection(i);
        }
      }
    }
  }
}
