package com.norlador.ui.subscription;

import com.norlador.billing.util.BillingHelper;
import com.norlador.billing.util.BillingResult;
import com.norlador.billing.util.Inventory;

/**
 * Adapts the billing helper's choice callback to the outer object. It passes along the listener
 * captured at creation, so each result reaches the listener it was made for.
 */
final class SubscriptionChoiceHandler implements BillingHelper.ChoiceListener {
  private final SubscriptionActivity$1 outer;

  private final f.a_2 listener;

  private SubscriptionChoiceHandler(SubscriptionActivity$1 outer, f.a_2 listener) {
    this.outer = outer;
    this.listener = listener;
  }

  @Override
  public void onChoice(BillingResult result, Inventory inventory) {
    outer.handleChoice(listener, result, inventory);
  }

  public static BillingHelper.ChoiceListener create(SubscriptionActivity$1 outer, f.a_2 listener) {
    return new SubscriptionChoiceHandler(outer, listener);
  }
}
