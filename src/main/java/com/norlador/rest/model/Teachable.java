/*
 * Identifies what a FocusRequest targets, by an Integer id and a String type, set through the two
 * setters before being serialized under the id and type keys.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

public class Teachable {

  @SerializedName("id")
  private Integer id = null;

  @SerializedName("type")
  private String type = null;

  public void setId(Integer id) {
    this.id = id;
  }

  public void setType(String type) {
    this.type = type;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Teachable focusRequestTeachable = (Teachable) o;
    // Equal only when both id and type match null-safely, so an instance with just id set differs
    // from one with the same id and a type.
    return org.apache.commons.lang3.ObjectUtils.equals(id, focusRequestTeachable.id) &&
      org.apache.commons.lang3.ObjectUtils.equals(type, focusRequestTeachable.type);
  }

  @Override
  public int hashCode() {
    // Hashes id then type with each null adding zero, matching the fields that equals compares.
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(id, type);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FocusRequestTeachable {\n");
    
    sb.append("    id: ").append(formatValue(id)).append("\n");
    sb.append("    type: ").append(formatValue(type)).append("\n");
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
