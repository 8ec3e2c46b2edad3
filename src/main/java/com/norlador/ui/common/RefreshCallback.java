package com.norlador.ui.common;

/**
 * Stateless, so one shared instance serves all callers. It runs when a user load has completed, and
 * does not start another load.
 */
final class RefreshCallback implements f.c.a_2 {
  private final static RefreshCallback instance = new RefreshCallback();

  private RefreshCallback() {
  }

  public static f.c.a_2 getInstance() {
    return instance;
  }

  @Override
  public void a() {
    AccountViewModel.onUserLoadCompleted();
  }
}
