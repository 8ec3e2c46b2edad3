package com.norlador.ui.cqwheel;

/**
 * Lets the task be passed wherever a Runnable is expected.
 */
final class CQWheelRunnable implements Runnable {
  private final CQWheelActivity$1 task;

  private CQWheelRunnable(CQWheelActivity$1 task) {
    this.task = task;
  }

  public static Runnable create(CQWheelActivity$1 task) {
    return new CQWheelRunnable(task);
  }

  @Override public void run() {
    task.a();
  }
}
