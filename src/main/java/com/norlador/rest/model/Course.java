/*
 * Gson model grouping a lesson with its authors, resources and connections into one response
 * object. The three lists start empty, so absent keys give empty lists, while the lesson alone can
 * be null. equals, hashCode and toString walk the same four fields and delegate to the element
 * types' own implementations for nested content.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything the player needs for one lesson: the lesson, its authors, its resources and the
 * user's connection to it.
 */
public class Course
{
    @SerializedName("lesson")
    private Lesson lesson = null;

    @SerializedName("authors")
    private List<Author> authors = new ArrayList<>();

    @SerializedName("resources")
    private List<Resource> resources = new ArrayList<>();

    /**
     * Typed as LessonConnection, not the Connection model in this package, so Gson maps each
     * element with that class's fields.
     */
    @SerializedName("connections")
    private List<LessonConnection> connections = new ArrayList<>();

    public Lesson getLesson() {
        return lesson;
    }

    public List<Author> getAuthors() {
        return authors;
    }

    public List<Resource> getResources() {
        return resources;
    }

    public List<LessonConnection> getConnections() {
        return connections;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        Course course = (Course) o;
        // List fields compare element by element in order, so the same resources in a different
        // order make two courses unequal.
        return (ObjectUtils.equals(lesson, course.lesson))
                && (ObjectUtils.equals(authors, course.authors))
                && (ObjectUtils.equals(resources, course.resources))
                && (ObjectUtils.equals(connections, course.connections));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(lesson, authors, resources, connections);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Course {\n");

        sb.append("    lesson: ").append(valueToString(lesson)).append("\n");
        sb.append("    authors: ").append(valueToString(authors)).append("\n");
        sb.append("    resources: ").append(valueToString(resources)).append("\n");
        sb.append("    connections: ").append(valueToString(connections)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        // Nested objects print their own multi-line block; the four-space indent added here nests
        // each block one level deeper.
        return o.toString().replace("\n", "\n    ");
    }
}
