package com.norlador.ui.workout;

/**
 * Clears the view model's loading flag through hideLoading and holds no other state.
 */
final class WorkoutRefreshAction implements f.c.a_2 {

  private final WorkoutViewModel viewModel;

  private WorkoutRefreshAction(WorkoutViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void a() {
    viewModel.hideLoading();
  }

  public static f.c.a_2 create(WorkoutViewModel viewModel) {
    return new WorkoutRefreshAction(viewModel);
  }
}
