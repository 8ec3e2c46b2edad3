/*
 * Wraps one LessonSession under the JSON key lesson_session, which is the shape of the request
 * body when Gson writes it. The session goes in through the only setter.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Request body that creates or updates a lesson session.
 */
public class LessonSessionRequest
{
    /**
     * Stored by reference, so changing the session after setLessonSession also changes what this
     * request holds and its hash.
     */
    @SerializedName("lesson_session")
    private LessonSession lessonSession = null;

    public void setLessonSession(LessonSession lessonSession) {
        this.lessonSession = lessonSession;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        LessonSessionRequest lessonSessionRequest = (LessonSessionRequest) o;
        return (ObjectUtils.equals(lessonSession, lessonSessionRequest.lessonSession));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(lessonSession);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LessonSessionRequest {\n");

        // The session's id and position lines appear eight spaces in, below the lessonSession
        // label.
        sb.append("    lessonSession: ").append(valueToString(lessonSession)).append("\n");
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
