/*
 * Gson model of three integers: a point target, the points earned and a progress percentage, each
 * boxed and nullable. The percentage arrives as its own field; nothing here derives it from points
 * and target. The three can therefore disagree and are still stored as sent.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Today's points against the daily point target.
 */
public class GoalProgressTotalWorkout
{
    @SerializedName("point_target")
    private Integer pointTarget = null;

    @SerializedName("points")
    private Integer points = null;

    /**
     * Kept as the received integer, so a value above 100 or below 0 is stored unchanged.
     */
    @SerializedName("progress_percentage")
    private Integer progressPercentage = null;

    public Integer getPointTarget() {
        return pointTarget;
    }

    public Integer getPoints() {
        return points;
    }

    public Integer getProgressPercentage() {
        return progressPercentage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        GoalProgressTotalWorkout goalProgressTotalWorkout = (GoalProgressTotalWorkout) o;
        // Compares all three values, so two objects with equal points and target but different
        // percentages are unequal.
        return (ObjectUtils.equals(pointTarget, goalProgressTotalWorkout.pointTarget))
                && (ObjectUtils.equals(points, goalProgressTotalWorkout.points))
                && (ObjectUtils.equals(progressPercentage, goalProgressTotalWorkout.progressPercentage));
    }

    @Override
    public int hashCode() {
        // Example: target 100, points 40 and percentage 40 give ((1*31+100)*31+40)*31+40 = 127171.
        return ObjectUtils.hashCodeMulti(pointTarget, points, progressPercentage);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GoalProgressTotalWorkout {\n");

        sb.append("    pointTarget: ").append(valueToString(pointTarget)).append("\n");
        sb.append("    points: ").append(valueToString(points)).append("\n");
        sb.append("    progressPercentage: ").append(valueToString(progressPercentage)).append("\n");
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
