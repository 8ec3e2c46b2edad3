package com.norlador.ui.subscription;

/**
 * Completion callback that always ends the activity through finishWithFailure.
 */
final class SubscriptionCompleteHandler implements rx.functions.Action0 {
  private final SubscriptionActivity activity;

  private SubscriptionCompleteHandler(SubscriptionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call() {
    activity.finishWithFailure();
  }

  public static rx.functions.Action0 create(SubscriptionActivity activity) {
    return new SubscriptionCompleteHandler(activity);
  }
}
