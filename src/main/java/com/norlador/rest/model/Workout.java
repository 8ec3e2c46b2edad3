/*
 * Models one workout as Gson reads it: an id, a day, a prompt, an availability flag and an ordered
 * list of WorkoutSection objects. Callers read these through getters. equals, hashCode and
 * toString cover all five fields, so two workouts match only when every section matches, in the
 * same order.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One day's workout. date is the day in ISO form; available is false for days before the account.
 */
public class Workout
{
    @SerializedName("workout_id")
    private Integer workoutId = null;

    @SerializedName("date")
    private String date = null;

    @SerializedName("prompt")
    private String prompt = null;

    @SerializedName("available")
    private Boolean available = null;

    @SerializedName("sections")
    private List<WorkoutSection> sections = new ArrayList<>();

    public Integer getWorkoutId() {
        return workoutId;
    }

    public String getDate() {
        return date;
    }

    public String getPrompt() {
        return prompt;
    }

    public Boolean getAvailable() {
        return available;
    }

    public List<WorkoutSection> getSections() {
        // Returns the live list, so a caller that adds or removes sections changes this workout
        // and its hash.
        return sections;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        Workout workout = (Workout) o;
        return (ObjectUtils.equals(workoutId, workout.workoutId))
                && (ObjectUtils.equals(date, workout.date))
                && (ObjectUtils.equals(prompt, workout.prompt))
                && (ObjectUtils.equals(available, workout.available))
                && (ObjectUtils.equals(sections, workout.sections));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(workoutId, date, prompt, available, sections);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Workout {\n");

        sb.append("    workoutId: ").append(valueToString(workoutId)).append("\n");
        sb.append("    date: ").append(valueToString(date)).append("\n");
        sb.append("    prompt: ").append(valueToString(prompt)).append("\n");
        sb.append("    available: ").append(valueToString(available)).append("\n");
        sb.append("    sections: ").append(valueToString(sections)).append("\n");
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
