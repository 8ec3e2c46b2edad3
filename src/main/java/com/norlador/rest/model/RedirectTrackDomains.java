/*
 * Holds two lists of strings under the start and stop JSON keys for the redirectTrackDomains entry
 * of Features, with value equality and a printable form but no accessors.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RedirectTrackDomains {

  @SerializedName("start")
  private List<String> start = new ArrayList<String>();

  @SerializedName("stop")
  private List<String> stop = new ArrayList<String>();

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RedirectTrackDomains redirectTrackDomains = (RedirectTrackDomains) o;
    // List.equals compares elements in order, so the same strings in a different order make two
    // instances unequal.
    return org.apache.commons.lang3.ObjectUtils.equals(start, redirectTrackDomains.start) &&
      org.apache.commons.lang3.ObjectUtils.equals(stop, redirectTrackDomains.stop);
  }

  @Override
  public int hashCode() {
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(start, stop);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeaturesResponseFeaturesRedirectTrackDomains {\n");
    
    // A list prints as [a, b], and formatValue leaves it unchanged when no element contains a
    // newline.
    sb.append("    start: ").append(formatValue(start)).append("\n");
    sb.append("    stop: ").append(formatValue(stop)).append("\n");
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
