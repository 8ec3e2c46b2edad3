/*
 * Runnable that applies a fixed max-lines value to an AutoMaxLinesTextView when run, so the change
 * can be posted and applied later.
 */
package com.norlador.ui.common;

final class MaxLinesRunnable implements Runnable {
  private final AutoMaxLinesTextView view;
  private final int maxLines;

  private MaxLinesRunnable(AutoMaxLinesTextView view, int maxLines) {
    this.view = view;
    this.maxLines = maxLines;
  }

  public static Runnable create(AutoMaxLinesTextView view, int maxLines) {
    return new MaxLinesRunnable(view, maxLines);
  }

  @Override
  public void run() {
    view.setMaxLines(maxLines);
  }
}
