/*
 * Adapts a DataObserver to Runnable: each run calls the observer's refresh, so a refresh can be
 * handed to anything that runs Runnables.
 */
package com.norlador.ui.cqwheel;

final class CQWheelRunnable implements Runnable {
  private final CQWheelActivity.DataObserver task;

  private CQWheelRunnable(CQWheelActivity.DataObserver task) {
    this.task = task;
  }

  public static Runnable create(CQWheelActivity.DataObserver task) {
    return new CQWheelRunnable(task);
  }

  @Override public void run() {
    task.refresh();
  }
}
