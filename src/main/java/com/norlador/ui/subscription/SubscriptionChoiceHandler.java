/*
 * Adapts a BillingHelper choice callback to the owning InventoryQuery. Each onChoice hands the
 * billing result and the inventory to handleChoice, together with the Emitter captured when the
 * handler was created.
 */
package com.norlador.ui.subscription;

import com.norlador.util.billing.BillingHelper;
import com.norlador.util.billing.BillingResult;
import com.norlador.util.billing.Inventory;

import rx.Emitter;

final class SubscriptionChoiceHandler implements BillingHelper.ChoiceListener {
  private final SubscriptionActivity.InventoryQuery outer;

  private final Emitter listener;

  private SubscriptionChoiceHandler(SubscriptionActivity.InventoryQuery outer, Emitter listener) {
    this.outer = outer;
    this.listener = listener;
  }

  @Override
  public void onChoice(BillingResult result, Inventory inventory) {
    outer.handleChoice(listener, result, inventory);
  }

  public static BillingHelper.ChoiceListener create(SubscriptionActivity.InventoryQuery outer, Emitter listener) {
    return new SubscriptionChoiceHandler(outer, listener);
  }
}
