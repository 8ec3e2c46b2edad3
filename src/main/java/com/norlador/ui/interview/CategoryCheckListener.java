/*
 * Relays each check change on a daily-goal button to the static DailyGoalFragment.onGoalChecked.
 * It passes along the binding and BioModel it was created with, so the selection logic lives in
 * that one method.
 */
package com.norlador.ui.interview;

import com.norlador.databinding.FragmentBioDailyGoalBinding;
import com.norlador.ui.common.CheckButton;

final class CategoryCheckListener implements CheckButton.OnCheckedChangeListener {
  private final FragmentBioDailyGoalBinding binding;
  private final BioModel model;

  private CategoryCheckListener(FragmentBioDailyGoalBinding binding, BioModel model) {

    this.binding = binding;
    this.model = model;
  }

  public static CheckButton.OnCheckedChangeListener create(FragmentBioDailyGoalBinding binding, BioModel model) {
    return new CategoryCheckListener(binding, model);
  }

  @Override
  public void onCheckedChanged(CheckButton v, boolean isChecked) {
    DailyGoalFragment.onGoalChecked(binding, model, v, isChecked);
  }
}
