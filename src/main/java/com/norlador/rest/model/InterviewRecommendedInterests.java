/*
 * Carries three optional Integer counts read from the low, medium and high JSON keys. With no
 * getters or setters, the values are filled by Gson reflection and seen only through equals,
 * hashCode and toString, which Features calls on its nested instance.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

public class InterviewRecommendedInterests {

  /**
   * Each count stays null when its key is missing; a null then prints as null and equals only
   * another null.
   */
  @SerializedName("low")
  private Integer low = null;

  @SerializedName("medium")
  private Integer medium = null;

  @SerializedName("high")
  private Integer high = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    InterviewRecommendedInterests interviewRecommendedInterests = (InterviewRecommendedInterests) o;
    // Integer.equals compares numeric values, so two instances from separate parses holding the
    // same numbers are equal even outside the cached Integer range.
    return org.apache.commons.lang3.ObjectUtils.equals(low, interviewRecommendedInterests.low) &&
      org.apache.commons.lang3.ObjectUtils.equals(medium, interviewRecommendedInterests.medium) &&
      org.apache.commons.lang3.ObjectUtils.equals(high, interviewRecommendedInterests.high);
  }

  @Override
  public int hashCode() {
    // Order matters: low 1 and high 2 generally hash differently from low 2 and high 1.
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(low, medium, high);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeaturesResponseFeaturesInterviewRecommendedInterests {\n");
    
    sb.append("    low: ").append(formatValue(low)).append("\n");
    sb.append("    medium: ").append(formatValue(medium)).append("\n");
    sb.append("    high: ").append(formatValue(high)).append("\n");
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
