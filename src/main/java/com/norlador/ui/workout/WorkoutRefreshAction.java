/*
 * Completion action of the workout load. It clears isLoading, which notifies observers such as the
 * calendar fragment's LoadingCallback.
 */
package com.norlador.ui.workout;

import rx.functions.Action0;

final class WorkoutRefreshAction implements Action0 {

  private final WorkoutViewModel viewModel;

  private WorkoutRefreshAction(WorkoutViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call() {
    viewModel.hideLoading();
  }

  public static Action0 create(WorkoutViewModel viewModel) {
    return new WorkoutRefreshAction(viewModel);
  }
}
