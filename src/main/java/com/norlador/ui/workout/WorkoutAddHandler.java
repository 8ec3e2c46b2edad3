/*
 * onNext action of the workout load. It casts each emitted item to a Pair and stores it in the
 * view model's date map through addWorkout, on whichever thread emits.
 */
package com.norlador.ui.workout;

import android.support.v4.util.Pair;

import rx.functions.Action1;

final class WorkoutAddHandler implements Action1 {

  private final WorkoutViewModel viewModel;

  private WorkoutAddHandler(WorkoutViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void call(Object o) {
    viewModel.addWorkout((Pair) o);
  }

  public static Action1 create(WorkoutViewModel viewModel) {
    return new WorkoutAddHandler(viewModel);
  }
}
