package com.norlador.ui.workout;

import com.norlador.rest.model.Workout;

/**
 * Stateless, so one shared instance is handed out; the result comes from the workout's
 * getAvailable.
 */
final class WorkoutDayMapper implements f.c.e_2 {
  private static final WorkoutDayMapper INSTANCE = new WorkoutDayMapper();

  private WorkoutDayMapper() {
  }

  @Override
  public Object a(Object wrapper) {
    return ((Workout) ((android.support.v4.util.Pair) wrapper).second).getAvailable();
  }

  public static f.c.e_2 create() {
    return INSTANCE;
  }
}
