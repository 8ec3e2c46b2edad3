/*
 * Mutable Gson model of four interview answers. Each is stored as a plain string, read and written
 * through a getter and setter pair, and sent or received under its snake-case JSON key. Nothing
 * checks a value against the answer slugs of DocumentBio, so any string, or null, can be set.
 * Equality, hashing and toString cover all four fields.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Bio answers; each field holds the slug of the chosen DocumentAnswer.
 */
public class InterviewBio
{
    @SerializedName("age")
    private String age = null;

    @SerializedName("gender")
    private String gender = null;

    /**
     * Gson reads and writes the annotation's key, not the field name. Renaming the field therefore
     * leaves the JSON unchanged, while editing the annotation changes it.
     */
    @SerializedName("duration_daily_goal")
    private String durationDailyGoal = null;

    @SerializedName("hear_about_us")
    private String hearAboutUs = null;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        // Setters replace the value without validation; passing null clears the answer, and
        // toString then prints null for it.
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDurationDailyGoal() {
        return durationDailyGoal;
    }

    public void setDurationDailyGoal(String durationDailyGoal) {
        this.durationDailyGoal = durationDailyGoal;
    }

    public String getHearAboutUs() {
        return hearAboutUs;
    }

    public void setHearAboutUs(String hearAboutUs) {
        this.hearAboutUs = hearAboutUs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        InterviewBio interviewBio = (InterviewBio) o;
        return (ObjectUtils.equals(age, interviewBio.age))
                && (ObjectUtils.equals(gender, interviewBio.gender))
                && (ObjectUtils.equals(durationDailyGoal, interviewBio.durationDailyGoal))
                && (ObjectUtils.equals(hearAboutUs, interviewBio.hearAboutUs));
    }

    @Override
    public int hashCode() {
        // Because these fields have setters, changing one after storing the object in a HashSet or
        // as a HashMap key changes its hash, and the object can no longer be found there.
        return ObjectUtils.hashCodeMulti(age, gender, durationDailyGoal, hearAboutUs);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InterviewBio {\n");

        sb.append("    age: ").append(valueToString(age)).append("\n");
        sb.append("    gender: ").append(valueToString(gender)).append("\n");
        sb.append("    durationDailyGoal: ").append(valueToString(durationDailyGoal)).append("\n");
        sb.append("    hearAboutUs: ").append(valueToString(hearAboutUs)).append("\n");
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
