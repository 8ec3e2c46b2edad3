/*
 * Error action for an Rx subscription. It casts the delivered error to Throwable, which every Rx
 * error is, and passes it to the activity's showRefreshError.
 */
package com.norlador.ui.subscription;

import rx.functions.Action1;

final class SubscriptionErrorHandlerFactory implements Action1 {
  private final SubscriptionActivity activity;

  private SubscriptionErrorHandlerFactory(SubscriptionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object error) {
    activity.showRefreshError((Throwable) error);
  }

  public static Action1 create(SubscriptionActivity activity) {
    return new SubscriptionErrorHandlerFactory(activity);
  }
}
