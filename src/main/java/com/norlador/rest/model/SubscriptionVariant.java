/*
 * Represents one entry of Subscriptions.variants: an identifier string and a list of
 * FeaturesSubscription read by Gson, exposed through two getters, with value equality and an
 * indented toString.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionVariant {

  @SerializedName("identifier")
  private String identifier = null;

  @SerializedName("subscriptions")
  private List<FeaturesSubscription> subscriptions = new ArrayList<FeaturesSubscription>();

  public String getIdentifier() {
    return identifier;
  }

  public List<FeaturesSubscription> getSubscriptions() {
    return subscriptions;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SubscriptionVariant subscriptionsVariants = (SubscriptionVariant) o;
    // identifier is compared null-safely, and subscriptions uses List.equals, which calls
    // FeaturesSubscription.equals on each element pair in order.
    return org.apache.commons.lang3.ObjectUtils.equals(identifier, subscriptionsVariants.identifier) &&
      org.apache.commons.lang3.ObjectUtils.equals(subscriptions, subscriptionsVariants.subscriptions);
  }

  @Override
  public int hashCode() {
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(identifier, subscriptions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeaturesResponseFeaturesSubscriptionsVariants {\n");
    
    sb.append("    identifier: ").append(formatValue(identifier)).append("\n");
    // formatValue adds indentation to each FeaturesSubscription's multi-line output inside the
    // list's brackets.
    sb.append("    subscriptions: ").append(formatValue(subscriptions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String formatValue(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
