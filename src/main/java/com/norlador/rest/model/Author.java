/*
 * A read-only Gson model of an author profile. Gson fills the fields from their snake_case keys,
 * and the getters only return them. Every field is a nullable reference, so a key missing from the
 * JSON shows as null rather than 0. equals, hashCode and toString cover all nine fields alike.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Gson-mapped author (teacher) profile, as listed in the authors arrays of content responses.
 */
public class Author
{
    /**
     * Integer rather than int, so an absent id stays null and is not mistaken for 0.
     */
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("display_name")
    private String displayName = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("image_url")
    private String imageUrl = null;

    @SerializedName("avatar_large_url")
    private String avatarLargeUrl = null;

    /**
     * The four counts are nullable too; callers need to check for null before unboxing.
     */
    @SerializedName("teacher_lessons_count")
    private Integer teacherLessonsCount = null;

    @SerializedName("teacher_series_count")
    private Integer teacherSeriesCount = null;

    @SerializedName("teacher_comments_count")
    private Integer teacherCommentsCount = null;

    @SerializedName("teacher_loves_count")
    private Integer teacherLovesCount = null;

    public Integer getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAvatarLargeUrl() {
        return avatarLargeUrl;
    }

    public Integer getTeacherLessonsCount() {
        return teacherLessonsCount;
    }

    public Integer getTeacherSeriesCount() {
        return teacherSeriesCount;
    }

    public Integer getTeacherCommentsCount() {
        return teacherCommentsCount;
    }

    public Integer getTeacherLovesCount() {
        return teacherLovesCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        Author author = (Author) o;
        // Two authors are equal only when all nine fields match, with null equal to null.
        return (ObjectUtils.equals(id, author.id))
                && (ObjectUtils.equals(displayName, author.displayName))
                && (ObjectUtils.equals(description, author.description))
                && (ObjectUtils.equals(imageUrl, author.imageUrl))
                && (ObjectUtils.equals(avatarLargeUrl, author.avatarLargeUrl))
                && (ObjectUtils.equals(teacherLessonsCount, author.teacherLessonsCount))
                && (ObjectUtils.equals(teacherSeriesCount, author.teacherSeriesCount))
                && (ObjectUtils.equals(teacherCommentsCount, author.teacherCommentsCount))
                && (ObjectUtils.equals(teacherLovesCount, author.teacherLovesCount));
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals, so the two stay consistent.
        return ObjectUtils.hashCodeMulti(id, displayName, description, imageUrl, avatarLargeUrl, teacherLessonsCount, teacherSeriesCount, teacherCommentsCount, teacherLovesCount);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Author {\n");

        // Each field gets its own line, and valueToString writes null as the text "null".
        sb.append("    id: ").append(valueToString(id)).append("\n");
        sb.append("    displayName: ").append(valueToString(displayName)).append("\n");
        sb.append("    description: ").append(valueToString(description)).append("\n");
        sb.append("    imageUrl: ").append(valueToString(imageUrl)).append("\n");
        sb.append("    avatarLargeUrl: ").append(valueToString(avatarLargeUrl)).append("\n");
        sb.append("    teacherLessonsCount: ").append(valueToString(teacherLessonsCount)).append("\n");
        sb.append("    teacherSeriesCount: ").append(valueToString(teacherSeriesCount)).append("\n");
        sb.append("    teacherCommentsCount: ").append(valueToString(teacherCommentsCount)).append("\n");
        sb.append("    teacherLovesCount: ").append(valueToString(teacherLovesCount)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        // Inner line breaks are indented four spaces, so nested text stays under its label.
        return o.toString().replace("\n", "\n    ");
    }
}
