/*
 * Gson model wrapping the list of users returned for an email check, with value equality, hashing
 * and an indented toString over that single list.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * users starts empty, so a missing key yields an empty list. An explicit JSON null still yields
 * null.
 */
public class EmailCheckResponse {

  @SerializedName("users")
  private List<User> users = new ArrayList<User>();

  public List<User> getUsers() {
    return users;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    EmailCheckResponse usersResponse = (EmailCheckResponse) o;
    // List equality is ordered, so the same users in a different order are not equal.
    return org.apache.commons.lang3.ObjectUtils.equals(users, usersResponse.users);
  }

  @Override
  public int hashCode() {
    // With one value, hashCodeMulti returns 31 plus the list's hash: an empty list hashes to 1,
    // giving 32, and a null list gives 31.
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(users);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmailCheckResponse {\n");
    
    // Each User's own multi-line text is nested under the users label by the indent that
    // formatValue adds.
    sb.append("    users: ").append(formatValue(users)).append("\n");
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
