/*
 * Error action for the workout load; it holds no state, so one shared instance is returned. Rx
 * delivers either an error or a completion, so after an error the completion action never runs.
 */
package com.norlador.ui.workout;

import rx.functions.Action1;

final class WorkoutErrorHandler implements Action1 {
  private static final WorkoutErrorHandler INSTANCE = new WorkoutErrorHandler();

  private WorkoutErrorHandler() {
  }

  @Override
  public void call(Object o) {
    // Errors while loading workouts are ignored
  }

  public static Action1 create() {
    return INSTANCE;
  }
}
