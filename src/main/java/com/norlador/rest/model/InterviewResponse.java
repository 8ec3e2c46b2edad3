/*
 * Read-only Gson model for a response whose JSON key interview holds an
 * InterviewResponseInterview. The chain getInterview().getDocument() reaches the bio questions and
 * pages. Each step returns null when the JSON lacks that key, so check it before chaining.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Response holding the interview.
 */
public class InterviewResponse
{
    @SerializedName("interview")
    private InterviewResponseInterview interview = null;

    public InterviewResponseInterview getInterview() {
        return interview;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        InterviewResponse interviewResponse = (InterviewResponse) o;
        // Equal only when both interviews are equal or both are null.
        return (ObjectUtils.equals(interview, interviewResponse.interview));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(interview);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InterviewResponse {\n");

        sb.append("    interview: ").append(valueToString(interview)).append("\n");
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
