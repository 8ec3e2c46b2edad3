/*
 * Holds the subscriptions section that Features.getSubscriptions returns: a defaultVariant string
 * and a list of SubscriptionVariant entries, read by Gson and exposed through getters, with value
 * equality that recurses into each variant.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Subscriptions {

  @SerializedName("default_variant")
  private String defaultVariant = null;

  @SerializedName("variants")
  private List<SubscriptionVariant> variants = new ArrayList<SubscriptionVariant>();

  public String getDefaultVariant() {
    return defaultVariant;
  }

  public List<SubscriptionVariant> getVariants() {
    return variants;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Subscriptions subscriptions = (Subscriptions) o;
    // Variants are compared in list order through SubscriptionVariant.equals, which in turn
    // compares each nested subscription list.
    return org.apache.commons.lang3.ObjectUtils.equals(defaultVariant, subscriptions.defaultVariant) &&
      org.apache.commons.lang3.ObjectUtils.equals(variants, subscriptions.variants);
  }

  @Override
  public int hashCode() {
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(defaultVariant, variants);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeaturesResponseFeaturesSubscriptions {\n");
    
    sb.append("    defaultVariant: ").append(formatValue(defaultVariant)).append("\n");
    // Each variant's nested block is indented one level by formatValue, and its own subscriptions
    // one level further by the variant's formatValue.
    sb.append("    variants: ").append(formatValue(variants)).append("\n");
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
