/*
 * Wraps the one lesson session that Gson reads from the "session" key of a response body, and
 * gives it value equality, hashing and an indented text form.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Response holding the created lesson session.
 */
public class LessonSessionResponse
{
    /**
     * Stays null until Gson fills it, and stays null when the JSON has no "session" key, so
     * callers must check what the getter returns.
     */
    @SerializedName("session")
    private LessonSession session = null;

    public LessonSession getSession() {
        return session;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        LessonSessionResponse lessonSessionResponse = (LessonSessionResponse) o;
        return (ObjectUtils.equals(session, lessonSessionResponse.session));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(session);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LessonSessionResponse {\n");

        sb.append("    session: ").append(valueToString(session)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Puts four spaces after every line break in the nested value's text, so a multi-line session
     * prints under its field; null prints as the word null.
     */
    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
