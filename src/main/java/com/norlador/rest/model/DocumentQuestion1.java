/*
 * Gson model of one section: a slug, a label, an optional description and the follow-up answers as
 * DocumentQuestion2 objects. The follow-up list starts empty, so a section sent without question2
 * still iterates as empty. Equality and hashing descend into the nested list, so two sections
 * differ if any follow-up answer or its order differs.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A section of a page's first question, with the follow-up answers of the second.
 */
public class DocumentQuestion1
{
    @SerializedName("slug")
    private String slug = null;

    @SerializedName("label")
    private String label = null;

    @SerializedName("description")
    private String description = null;

    /**
     * The nesting goes two levels deep: each DocumentQuestion2 here carries its own list of
     * category strings.
     */
    @SerializedName("question2")
    private List<DocumentQuestion2> question2 = new ArrayList<>();

    public String getSlug() {
        return slug;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public List<DocumentQuestion2> getQuestion2() {
        return question2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        DocumentQuestion1 documentQuestion1 = (DocumentQuestion1) o;
        // Because the nested list is compared by value, this check can walk every follow-up and
        // its category list.
        return (ObjectUtils.equals(slug, documentQuestion1.slug))
                && (ObjectUtils.equals(label, documentQuestion1.label))
                && (ObjectUtils.equals(description, documentQuestion1.description))
                && (ObjectUtils.equals(question2, documentQuestion1.question2));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(slug, label, description, question2);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DocumentQuestion1 {\n");

        sb.append("    slug: ").append(valueToString(slug)).append("\n");
        sb.append("    label: ").append(valueToString(label)).append("\n");
        sb.append("    description: ").append(valueToString(description)).append("\n");
        // A nested DocumentQuestion2 block is indented once here and again by each enclosing
        // valueToString, so depth shows in the output.
        sb.append("    question2: ").append(valueToString(question2)).append("\n");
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
