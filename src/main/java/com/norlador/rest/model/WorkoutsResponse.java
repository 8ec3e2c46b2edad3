/*
 * Holds one page of workouts together with the PagingMeta that describes that page; Gson fills
 * both, callers read them through getters, and equality and hashing cover both fields.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's workouts, newest first.
 */
public class WorkoutsResponse
{
    @SerializedName("workouts")
    private List<Workout> workouts = new ArrayList<>();

    @SerializedName("meta")
    private PagingMeta meta = null;

    public List<Workout> getWorkouts() {
        return workouts;
    }

    public PagingMeta getMeta() {
        return meta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        WorkoutsResponse workoutsResponse = (WorkoutsResponse) o;
        // Lists are compared element by element in order, so the same workouts in another order
        // make two pages unequal.
        return (ObjectUtils.equals(workouts, workoutsResponse.workouts))
                && (ObjectUtils.equals(meta, workoutsResponse.meta));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(workouts, meta);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WorkoutsResponse {\n");

        sb.append("    workouts: ").append(valueToString(workouts)).append("\n");
        sb.append("    meta: ").append(valueToString(meta)).append("\n");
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
