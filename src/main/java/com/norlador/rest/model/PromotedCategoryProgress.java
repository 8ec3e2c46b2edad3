/*
 * Pairs a category's points total with its goal as Gson reads them, with value equality and
 * hashing over both numbers.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Points in one category against its goal.
 */
public class PromotedCategoryProgress
{
    /**
     * Boxed Integer, so a missing goal is null, not zero. A caller comparing points to goal must
     * check for null before unboxing, or it gets a NullPointerException.
     */
    @SerializedName("goal")
    private Integer goal = null;

    @SerializedName("points")
    private Integer points = null;

    public Integer getGoal() {
        return goal;
    }

    public Integer getPoints() {
        return points;
    }

    /**
     * Two progress values match only when both goal and points match, with null counting as equal
     * to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        PromotedCategoryProgress promotedCategoryProgress = (PromotedCategoryProgress) o;
        return (ObjectUtils.equals(goal, promotedCategoryProgress.goal))
                && (ObjectUtils.equals(points, promotedCategoryProgress.points));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(goal, points);
    }

    /**
     * For goal 100 and points 40, this prints "    goal: 100" and "    points: 40" inside the
     * braces.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PromotedCategoryProgress {\n");

        sb.append("    goal: ").append(valueToString(goal)).append("\n");
        sb.append("    points: ").append(valueToString(points)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
