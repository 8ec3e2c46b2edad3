/*
 * Gson model wrapping a single nested GoalProgressTotalWorkout under the workout key, with
 * equality, hashing and printing delegated to that object.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * The overall part of goal progress.
 */
public class GoalProgressTotal
{
    @SerializedName("workout")
    private GoalProgressTotalWorkout workout = null;

    public GoalProgressTotalWorkout getWorkout() {
        // Null when the JSON lacks the workout key, so callers reading targets or points through
        // it need a null check first.
        return workout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        GoalProgressTotal goalProgressTotal = (GoalProgressTotal) o;
        return (ObjectUtils.equals(workout, goalProgressTotal.workout));
    }

    @Override
    public int hashCode() {
        // A single value hashes as 31 plus its hash, or as 31 when the workout is null.
        return ObjectUtils.hashCodeMulti(workout);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GoalProgressTotal {\n");

        sb.append("    workout: ").append(valueToString(workout)).append("\n");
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
