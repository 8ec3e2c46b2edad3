/*
 * Deferred call into LoadingCallback.refresh. LoadingCallback posts one to the calendar view when
 * loading ends, so the calendar is redrawn on the UI thread.
 */
package com.norlador.ui.workout;

final class RefreshRunnable implements Runnable {
  private final WorkoutCalendarFragment.LoadingCallback callback;

  private RefreshRunnable(WorkoutCalendarFragment.LoadingCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.refresh();
  }

  public static Runnable create(WorkoutCalendarFragment.LoadingCallback callback) {
    return new RefreshRunnable(callback);
  }
}
