/*
 * Gson model of one topic entry with a slug and a label, compared, hashed and printed by both
 * fields.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * One topic offered on a focus-area page.
 */
public class DocumentCategory
{
    /**
     * Both fields start null and keep that value if the JSON omits them; the getters return them
     * unchanged.
     */
    @SerializedName("slug")
    private String slug = null;

    @SerializedName("label")
    private String label = null;

    public String getSlug() {
        return slug;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        DocumentCategory documentCategory = (DocumentCategory) o;
        // Compares slugs and labels null-safely, so two entries with both fields missing are equal
        // to each other.
        return (ObjectUtils.equals(slug, documentCategory.slug))
                && (ObjectUtils.equals(label, documentCategory.label));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(slug, label);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DocumentCategory {\n");

        sb.append("    slug: ").append(valueToString(slug)).append("\n");
        sb.append("    label: ").append(valueToString(label)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        // If a field's text contains a newline, its continuation lines are indented four spaces.
        return o.toString().replace("\n", "\n    ");
    }
}
