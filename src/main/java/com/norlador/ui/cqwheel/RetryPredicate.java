/*
 * Shared retry rule for track loads: a failed request is retried only on a socket timeout, and
 * only while the attempt count is below 5.
 */
package com.norlador.ui.cqwheel;

import java.net.SocketTimeoutException;

import rx.functions.Func2;

final class RetryPredicate implements Func2 {
  private static final RetryPredicate INSTANCE = new RetryPredicate();

  private RetryPredicate() {
  }

  public static Func2 getInstance() {
    return INSTANCE;
  }

  @Override public Object call(Object attemptValue, Object errorValue) {
    final Integer attempt = (Integer) attemptValue;
    final Throwable e = (Throwable) errorValue;

    return e instanceof SocketTimeoutException && attempt < 5;
  }
}
