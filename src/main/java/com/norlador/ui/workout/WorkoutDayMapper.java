package com.norlador.ui.workout;

import com.norlador.rest.model.Workout;

/**
 * Stateless, so one shared instance is handed out; the result comes from the workout's
 * getAvailable.
 */
final class WorkoutDayMapper implements rx.functions.Func1 {
  private static final WorkoutDayMapper INSTANCE = new WorkoutDayMapper();

  private WorkoutDayMapper() {
  }

  @Override
  public Object call(Object pair) {
    return ((Workout) ((android.support.v4.util.Pair) pair).second).getAvailable();
  }

  public static rx.functions.Func1 create() {
    return INSTANCE;
  }
}
