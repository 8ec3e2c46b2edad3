/*
 * Carries the answers to one interview: a bio object and two maps keyed by page slug. One map
 * holds InterviewCuriosities per page and the other holds a string per page. Gson maps them to the
 * keys bio, curiosities and focuses. The setters replace whole values, so callers either edit the
 * returned maps in place or swap in new ones.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The answers themselves; both maps are keyed by page slug.
 */
public class InterviewMeResponseInterviewResponseResponse
{
    @SerializedName("bio")
    private InterviewBio bio = null;

    /**
     * Map equality ignores key order, so two responses with the same slugs and answers are equal
     * however their entries were inserted. The default HashMap keeps no insertion order, so
     * toString may list slugs in any order.
     */
    @SerializedName("curiosities")
    private Map<String, InterviewCuriosities> curiosities = new HashMap<>();

    /**
     * Holds one string per page slug, and putting the same slug again replaces the earlier value.
     */
    @SerializedName("focuses")
    private Map<String, String> focuses = new HashMap<>();

    public InterviewBio getBio() {
        return bio;
    }

    public void setBio(InterviewBio bio) {
        this.bio = bio;
    }

    /**
     * Returns the live map, so put calls made through it land directly in this object and change
     * its hash.
     */
    public Map<String, InterviewCuriosities> getCuriosities() {
        return curiosities;
    }

    public void setCuriosities(Map<String, InterviewCuriosities> curiosities) {
        this.curiosities = curiosities;
    }

    public Map<String, String> getFocuses() {
        return focuses;
    }

    public void setFocuses(Map<String, String> focuses) {
        this.focuses = focuses;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        InterviewMeResponseInterviewResponseResponse interviewMeResponseInterviewResponseResponse = (InterviewMeResponseInterviewResponseResponse) o;
        return (ObjectUtils.equals(bio, interviewMeResponseInterviewResponseResponse.bio))
                && (ObjectUtils.equals(curiosities, interviewMeResponseInterviewResponseResponse.curiosities))
                && (ObjectUtils.equals(focuses, interviewMeResponseInterviewResponseResponse.focuses));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(bio, curiosities, focuses);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InterviewMeResponseInterviewResponseResponse {\n");

        sb.append("    bio: ").append(valueToString(bio)).append("\n");
        sb.append("    curiosities: ").append(valueToString(curiosities)).append("\n");
        sb.append("    focuses: ").append(valueToString(focuses)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        // A map prints on one line, such as {slug=...}, and each newline from a nested value gets
        // four more spaces.
        return o.toString().replace("\n", "\n    ");
    }
}
