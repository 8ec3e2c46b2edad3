/*
 * Completion action for an Rx subscription. When the stream completes, it calls the activity's
 * finishWithFailure, so a plain completion is handled as a failed finish.
 */
package com.norlador.ui.subscription;

import rx.functions.Action0;

final class SubscriptionCompleteHandler implements Action0 {
  private final SubscriptionActivity activity;

  private SubscriptionCompleteHandler(SubscriptionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call() {
    activity.finishWithFailure();
  }

  public static Action0 create(SubscriptionActivity activity) {
    return new SubscriptionCompleteHandler(activity);
  }
}
