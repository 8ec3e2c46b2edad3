/*
 * Pairs a version string with the answer body under the JSON keys version and response. It can be
 * built with the two setters and then passed to InterviewMeResponse.setInterviewResponse. The
 * version has no getter, but it still takes part in serialization, equality, hashing and toString.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Answers to one interview version.
 */
public class InterviewMeResponseInterviewResponse
{
    @SerializedName("version")
    private String version = null;

    @SerializedName("response")
    private InterviewMeResponseInterviewResponseResponse response = null;

    public void setVersion(String version) {
        this.version = version;
    }

    public InterviewMeResponseInterviewResponseResponse getResponse() {
        return response;
    }

    public void setResponse(InterviewMeResponseInterviewResponseResponse response) {
        this.response = response;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        InterviewMeResponseInterviewResponse interviewMeResponseInterviewResponse = (InterviewMeResponseInterviewResponse) o;
        // Two objects with the same answers but different versions are unequal.
        return (ObjectUtils.equals(version, interviewMeResponseInterviewResponse.version))
                && (ObjectUtils.equals(response, interviewMeResponseInterviewResponse.response));
    }

    @Override
    public int hashCode() {
        // The hash starts at 1, and each field in turn applies hash*31 plus its own hash, with
        // null adding 0. With both fields null this gives (31+0)*31+0 = 961, and swapping the
        // argument order would change the result.
        return ObjectUtils.hashCodeMulti(version, response);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InterviewMeResponseInterviewResponse {\n");

        sb.append("    version: ").append(valueToString(version)).append("\n");
        sb.append("    response: ").append(valueToString(response)).append("\n");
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
