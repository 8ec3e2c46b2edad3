package com.norlador.ui.workout;

/**
 * Stateless, so a single shared instance is reused by every subscription.
 */
final class WorkoutErrorHandler implements f.c.b_2 {
  private static final WorkoutErrorHandler INSTANCE = new WorkoutErrorHandler();

  private WorkoutErrorHandler() {
  }

  @Override
  public void a(Object o) {
    // Errors while loading workouts are ignored
  }

  public static f.c.b_2 create() {
    return INSTANCE;
  }
}
