/*
 * Holds a goal-progress JSON object read by Gson: a GoalProgressTotal under total and a map of
 * String keys to PromotedCategoryProgress under categories, both exposed by getters, with value
 * equality and an indented toString.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class GoalProgress {
  
  @SerializedName("total")
  private GoalProgressTotal total = null;
  @SerializedName("categories")
  private Map<String, PromotedCategoryProgress> categories = new HashMap<>();
  
  
  public GoalProgressTotal getTotal() {
    return total;
  }
  
  public Map<String, PromotedCategoryProgress> getCategories() {
    return categories;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GoalProgress goalProgress = (GoalProgress) o;
    // Map equality compares entry by entry regardless of HashMap iteration order, calling
    // PromotedCategoryProgress.equals on each value.
    return org.apache.commons.lang3.ObjectUtils.equals(total, goalProgress.total) &&
        org.apache.commons.lang3.ObjectUtils.equals(categories, goalProgress.categories);
  }

  @Override
  public int hashCode() {
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(total, categories);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GoalProgress {\n");
    
    sb.append("    total: ").append(formatValue(total)).append("\n");
    // HashMap.toString prints entries as {key=value, ...} in no fixed order, and formatValue
    // indents any newline inside a value's output.
    sb.append("    categories: ").append(formatValue(categories)).append("\n");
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
