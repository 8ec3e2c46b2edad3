/*
 * Wraps the "user" object of a reply for Gson; callers read it with getUser, and equality, hashing
 * and printing all defer to that one User.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

public class UserResponse {

  @SerializedName("user")
  private User user = null;

  /**
   * Null when the response lacks user or sends it as null, so callers must check before use.
   */
  public User getUser() {
    return user;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    UserResponse userResponse = (UserResponse) o;
    // Null-safe: two responses without a user compare equal, while a null user and a non-null user
    // never do.
    return org.apache.commons.lang3.ObjectUtils.equals(user, userResponse.user);
  }

  @Override
  public int hashCode() {
    // A null user hashes to 31, i.e. 1*31+0.
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(user);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserResponse {\n");
    
    // A null user prints as the word null instead of causing a NullPointerException.
    sb.append("    user: ").append(formatValue(user)).append("\n");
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
