/*
 * Read-only Gson model of the interview content: a list of bio questions and a list of focus-area
 * pages, reached through InterviewResponseInterview.getDocument. There are no setters, so both
 * lists are filled only from JSON or by changes made through the lists the getters return.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The interview: its bio questions and its focus-area pages.
 */
public class InterviewDocument
{
    /**
     * Empty by default, so getBio does not return null when the JSON omits bio. An explicit JSON
     * null still leaves the field null.
     */
    @SerializedName("bio")
    private List<DocumentBio> bio = new ArrayList<>();

    @SerializedName("pages")
    private List<DocumentPage> pages = new ArrayList<>();

    public List<DocumentBio> getBio() {
        return bio;
    }

    public List<DocumentPage> getPages() {
        return pages;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        InterviewDocument interviewDocument = (InterviewDocument) o;
        // Both lists must match element by element and in the same order, using the equals of
        // DocumentBio and DocumentPage.
        return (ObjectUtils.equals(bio, interviewDocument.bio))
                && (ObjectUtils.equals(pages, interviewDocument.pages));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(bio, pages);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InterviewDocument {\n");

        sb.append("    bio: ").append(valueToString(bio)).append("\n");
        sb.append("    pages: ").append(valueToString(pages)).append("\n");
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
