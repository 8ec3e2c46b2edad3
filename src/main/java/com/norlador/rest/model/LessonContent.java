/*
 * Gson model for a lesson's content key. It holds only the outline and maps the JSON path
 * content.outline onto nested objects.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * The content block of a lesson.
 */
public class LessonContent
{
    /**
     * Null when the JSON has no outline key, in which case getOutline returns null and the chain
     * down to sections stops here.
     */
    @SerializedName("outline")
    private LessonContentOutline outline = null;

    public LessonContentOutline getOutline() {
        return outline;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        LessonContent lessonContent = (LessonContent) o;
        // Equal when both outlines are equal or both are null.
        return (ObjectUtils.equals(outline, lessonContent.outline));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(outline);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LessonContent {\n");

        sb.append("    outline: ").append(valueToString(outline)).append("\n");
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
