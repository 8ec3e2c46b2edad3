package com.norlador.ui.workout;

/**
 * Each emitted value is cast and stored through addWorkout, so a same-date value replaces the
 * earlier one.
 */
final class WorkoutAddHandler implements f.c.b_2 {

  private final WorkoutViewModel viewModel;

  private WorkoutAddHandler(WorkoutViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void a(Object o) {
    viewModel.addWorkout((android.support.v4.util.Pair) o);
  }

  public static f.c.b_2 create(WorkoutViewModel viewModel) {
    return new WorkoutAddHandler(viewModel);
  }
}
