/*
 * Holds one entry pairing an integer id with a type string, which Gson fills from the JSON keys
 * "id" and "type". It has no setters, so values arrive only through deserialization. equals,
 * hashCode and toString all read both fields in the same order.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

public class Content  {
  
  
  @SerializedName("id")
  private Integer id = null;
  
  
  @SerializedName("type")
  private String type = null;
  
  
  public Integer getId() {
    return id;
  }
  
  
  public String getType() {
    return type;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Content content = (Content) o;
    return 
        ObjectUtils.equals(this.id, content.id) &&
        ObjectUtils.equals(this.type, content.type);
  }

  /**
   * Folds the two hashes as 31 * (31 + hash(id)) + hash(type), with null counting as 0; for id 7
   * and type null that is 31 * 38 + 0 = 1178.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(new java.lang.Object[] {id, type});
  }
  
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Content {\n");
    sb.append("    id: ").append(indent(id)).append("\n");
    sb.append("    type: ").append(indent(type)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String indent(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
