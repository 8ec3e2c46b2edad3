/*
 * Gson model of a lesson session with an id and a position. It is read from JSON and also sent
 * inside LessonSessionRequest. The id can only be read and the position can only be written, so a
 * session read from JSON keeps its id while setPosition changes where it points.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * A lesson session: its id and the position in milliseconds.
 */
public class LessonSession
{
    @SerializedName("id")
    private Integer id = null;

    /**
     * Boxed so that "no position" and position 0 stay distinct; setPosition(null) stores null.
     */
    @SerializedName("position")
    private Integer position = null;

    public Integer getId() {
        return id;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        LessonSession lessonSession = (LessonSession) o;
        // Two sessions with the same id but different positions are unequal, so setPosition
        // changes both equality and hash.
        return (ObjectUtils.equals(id, lessonSession.id))
                && (ObjectUtils.equals(position, lessonSession.position));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(id, position);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LessonSession {\n");

        sb.append("    id: ").append(valueToString(id)).append("\n");
        sb.append("    position: ").append(valueToString(position)).append("\n");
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
