/*
 * Filter predicate for the workout stream. It returns the available flag of the Workout held in a
 * pair's second slot, so only available workouts reach the date map.
 */
package com.norlador.ui.workout;

import android.support.v4.util.Pair;

import com.norlador.rest.model.Workout;

import rx.functions.Func1;

final class WorkoutDayMapper implements Func1 {
  private static final WorkoutDayMapper INSTANCE = new WorkoutDayMapper();

  private WorkoutDayMapper() {
  }

  @Override
  public Object call(Object pair) {
    return ((Workout) ((Pair) pair).second).getAvailable();
  }

  public static Func1 create() {
    return INSTANCE;
  }
}
