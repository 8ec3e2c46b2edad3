package com.norlador.ui.subscription;

/**
 * Completion callback that always ends the activity through finishWithFailure.
 */
final class SubscriptionCompleteHandler implements f.c.a_2 {
  private final SubscriptionActivity activity;

  private SubscriptionCompleteHandler(SubscriptionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.finishWithFailure();
  }

  public static f.c.a_2 create(SubscriptionActivity activity) {
    return new SubscriptionCompleteHandler(activity);
  }
}
