/*
 * Wraps a user's saved answers under the JSON key interview_response. Equality, hashing and text
 * all reduce to the one nested InterviewMeResponseInterviewResponse.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * The user's saved interview answers, sent and received in the same shape.
 */
public class InterviewMeResponse
{
    /**
     * Null until it is set or read from JSON. In that case toString prints null and hashCode
     * returns 31, which is 1*31 plus 0 for the null.
     */
    @SerializedName("interview_response")
    private InterviewMeResponseInterviewResponse interviewResponse = null;

    public InterviewMeResponseInterviewResponse getInterviewResponse() {
        return interviewResponse;
    }

    public void setInterviewResponse(InterviewMeResponseInterviewResponse interviewResponse) {
        this.interviewResponse = interviewResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        InterviewMeResponse interviewMeResponse = (InterviewMeResponse) o;
        return (ObjectUtils.equals(interviewResponse, interviewMeResponse.interviewResponse));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(interviewResponse);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InterviewMeResponse {\n");

        // The nested object's own lines come out one level deeper, so its version line appears
        // eight spaces in.
        sb.append("    interviewResponse: ").append(valueToString(interviewResponse)).append("\n");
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
