/*
 * Holds the interview's document under the JSON key document and sits between InterviewResponse
 * and InterviewDocument. Its equals, hashCode and toString all reduce to that one field.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * One interview version and its document.
 */
public class InterviewResponseInterview
{
    /**
     * Null when the JSON has no document key, so callers of getDocument must check it before
     * reading bio or pages.
     */
    @SerializedName("document")
    private InterviewDocument document = null;

    public InterviewDocument getDocument() {
        return document;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        InterviewResponseInterview interviewResponseInterview = (InterviewResponseInterview) o;
        return (ObjectUtils.equals(document, interviewResponseInterview.document));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(document);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InterviewResponseInterview {\n");

        // A nested document prints its bio and pages lines eight spaces in.
        sb.append("    document: ").append(valueToString(document)).append("\n");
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
