package com.norlador.ui.common;

import rx.functions.Action0;

/**
 * Stateless, so one shared instance serves all callers. It runs when a user load has completed, and
 * does not start another load.
 */
final class RefreshCallback implements Action0 {
  private final static RefreshCallback instance = new RefreshCallback();

  private RefreshCallback() {
  }

  public static Action0 getInstance() {
    return instance;
  }

  @Override
  public void call() {
    AccountViewModel.onUserLoadCompleted();
  }
}
