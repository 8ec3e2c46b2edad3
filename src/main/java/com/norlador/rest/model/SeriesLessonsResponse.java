/*
 * Holds the lesson list that Gson reads from the "lessons" key, with equality and hashing over
 * that list.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The lessons of a series.
 */
public class SeriesLessonsResponse
{
    /**
     * Starts as an empty list, so a body without "lessons" gives an empty list, not null; order
     * follows the JSON array.
     */
    @SerializedName("lessons")
    private List<Lesson> lessons = new ArrayList<>();

    public List<Lesson> getLessons() {
        return lessons;
    }

    /**
     * Two lists match only when they hold equal lessons, by Lesson's own equals, in the same
     * order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        SeriesLessonsResponse seriesLessonsResponse = (SeriesLessonsResponse) o;
        return (ObjectUtils.equals(lessons, seriesLessonsResponse.lessons));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(lessons);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SeriesLessonsResponse {\n");

        sb.append("    lessons: ").append(valueToString(lessons)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents each lesson's printed lines under "lessons:".
     */
    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
