package com.norlador.ui.workout;

/**
 * Each emitted value is cast and stored through addWorkout, so a same-date value replaces the
 * earlier one.
 */
final class WorkoutAddHandler implements rx.functions.Action1 {

  private final WorkoutViewModel viewModel;

  private WorkoutAddHandler(WorkoutViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object o) {
    viewModel.addWorkout((android.support.v4.util.Pair) o);
  }

  public static rx.functions.Action1 create(WorkoutViewModel viewModel) {
    return new WorkoutAddHandler(viewModel);
  }
}
