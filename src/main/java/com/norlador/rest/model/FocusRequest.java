/*
 * Wraps a single Teachable under the teachable JSON key, set through setTeachable and then
 * serialized, with value equality and an indented toString.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

public class FocusRequest {

  @SerializedName("teachable")
  private Teachable teachable = null;

  public void setTeachable(Teachable teachable) {
    this.teachable = teachable;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    FocusRequest focusRequest = (FocusRequest) o;
    // Two requests are equal when both teachables are null or Teachable.equals reports their id
    // and type equal.
    return org.apache.commons.lang3.ObjectUtils.equals(teachable, focusRequest.teachable);
  }

  @Override
  public int hashCode() {
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(teachable);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FocusRequest {\n");
    
    // formatValue indents Teachable's own multi-line output under the teachable label.
    sb.append("    teachable: ").append(formatValue(teachable)).append("\n");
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
