/*
 * Holds the answers for one page. Gson maps them to and from the JSON keys question1, question2
 * and question3. The class also gives value equality, hashing and an indented text form over those
 * three fields. Instances sit as values in the curiosities map keyed by page slug, so equals and
 * hashCode decide when two answer sets match.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers to one page: the chosen section slug, the checked follow-up slugs and the chosen
 * topic names.
 */
public class InterviewCuriosities
{
    /**
     * A single answer, null until it is set or read from JSON.
     */
    @SerializedName("question1")
    private String question1 = null;

    /**
     * Starts as an empty list, so a page with nothing checked reads as empty rather than null.
     * Calling setQuestion2(null) can still store null here.
     */
    @SerializedName("question2")
    private List<String> question2 = new ArrayList<>();

    @SerializedName("question3")
    private List<String> question3 = new ArrayList<>();

    public String getQuestion1() {
        return question1;
    }

    public void setQuestion1(String question1) {
        this.question1 = question1;
    }

    /**
     * Returns the live list, so adding to it changes this object without any setter call.
     */
    public List<String> getQuestion2() {
        return question2;
    }

    public void setQuestion2(List<String> question2) {
        this.question2 = question2;
    }

    public List<String> getQuestion3() {
        return question3;
    }

    public void setQuestion3(List<String> question3) {
        this.question3 = question3;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        InterviewCuriosities interviewCuriosities = (InterviewCuriosities) o;
        // Lists compare in order, so a question2 of ["a","b"] and one of ["b","a"] make two
        // objects unequal. A field that is null on both sides counts as equal.
        return (ObjectUtils.equals(question1, interviewCuriosities.question1))
                && (ObjectUtils.equals(question2, interviewCuriosities.question2))
                && (ObjectUtils.equals(question3, interviewCuriosities.question3));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(question1, question2, question3);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InterviewCuriosities {\n");

        sb.append("    question1: ").append(valueToString(question1)).append("\n");
        sb.append("    question2: ").append(valueToString(question2)).append("\n");
        sb.append("    question3: ").append(valueToString(question3)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Pushes every line after the first four spaces to the right, so a nested multi-line value
     * stays under its label. A null value prints as the text null.
     */
    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
