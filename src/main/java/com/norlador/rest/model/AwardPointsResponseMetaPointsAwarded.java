/*
 * Holds the result of one points award as Gson maps it from JSON: a goal progress object, a points
 * object and a list of workouts. Code here only reads them through getters and never sets them.
 * equals, hashCode and toString all cover the same three fields, so two awards with equal
 * progress, points and workouts compare and hash alike.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * What one award changed: the new goal progress, the points given and the workouts that hold
 * the scored item.
 */
public class AwardPointsResponseMetaPointsAwarded
{
    @SerializedName("goal_progress")
    private GoalProgress goalProgress = null;

    @SerializedName("points")
    private Points points = null;

    /**
     * Starts as an empty list, so a response without the workouts key leaves it empty instead of
     * null; an explicit JSON null still replaces it.
     */
    @SerializedName("workouts")
    private List<Workout> workouts = new ArrayList<>();

    public GoalProgress getGoalProgress() {
        return goalProgress;
    }

    public Points getPoints() {
        return points;
    }

    public List<Workout> getWorkouts() {
        return workouts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        AwardPointsResponseMetaPointsAwarded awardPointsResponseMetaPointsAwarded = (AwardPointsResponseMetaPointsAwarded) o;
        return (ObjectUtils.equals(goalProgress, awardPointsResponseMetaPointsAwarded.goalProgress))
                && (ObjectUtils.equals(points, awardPointsResponseMetaPointsAwarded.points))
                && (ObjectUtils.equals(workouts, awardPointsResponseMetaPointsAwarded.workouts));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(goalProgress, points, workouts);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AwardPointsResponseMetaPointsAwarded {\n");

        sb.append("    goalProgress: ").append(valueToString(goalProgress)).append("\n");
        sb.append("    points: ").append(valueToString(points)).append("\n");
        sb.append("    workouts: ").append(valueToString(workouts)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so a nested object's own toString
        // block sits under its field name.
        return o.toString().replace("\n", "\n    ");
    }
}
