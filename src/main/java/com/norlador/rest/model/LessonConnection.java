/*
 * Adds a lesson session, under the JSON key session, to the fields of Connection, and folds the
 * parent's equality, hash and text into its own. The session is null when the JSON lacks it.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * A connection to a lesson, with the user's session in it when one exists.
 */
public class LessonConnection extends Connection
{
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

        LessonConnection lessonConnection = (LessonConnection) o;
        // The class was already checked, so super.equals receives an object of the same runtime
        // class. The session comparison runs only if the parent part matches.
        return (super.equals(o))
                && (ObjectUtils.equals(session, lessonConnection.session));
    }

    @Override
    public int hashCode() {
        // The parent hash goes in as the first value, so the result is (31 + super.hashCode()) *
        // 31 + the session's hash, with a null session adding 0.
        return ObjectUtils.hashCodeMulti(super.hashCode(), session);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LessonConnection {\n");
        // The parent's text goes on its own line without a label, with every one of its lines
        // indented four spaces.
        sb.append("    ").append(valueToString(super.toString())).append("\n");

        sb.append("    session: ").append(valueToString(session)).append("\n");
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
