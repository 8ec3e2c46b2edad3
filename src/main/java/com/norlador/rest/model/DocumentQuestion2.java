/*
 * Gson model of one follow-up answer: a slug, a label and a list of category strings, with value
 * equality and hashing over all three.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A follow-up answer; categories names the topics it suggests.
 */
public class DocumentQuestion2
{
    @SerializedName("slug")
    private String slug = null;

    @SerializedName("label")
    private String label = null;

    /**
     * Plain strings rather than DocumentCategory objects. The list starts empty, so a missing key
     * yields no categories, while a JSON null leaves it null.
     */
    @SerializedName("categories")
    private List<String> categories = new ArrayList<>();

    public String getSlug() {
        return slug;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getCategories() {
        return categories;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        DocumentQuestion2 documentQuestion2 = (DocumentQuestion2) o;
        // Category lists compare in order, so the same names listed differently make two answers
        // unequal.
        return (ObjectUtils.equals(slug, documentQuestion2.slug))
                && (ObjectUtils.equals(label, documentQuestion2.label))
                && (ObjectUtils.equals(categories, documentQuestion2.categories));
    }

    @Override
    public int hashCode() {
        // Example: slug and label null and categories empty give ((1*31+0)*31+0)*31+1 = 29792.
        return ObjectUtils.hashCodeMulti(slug, label, categories);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DocumentQuestion2 {\n");

        sb.append("    slug: ").append(valueToString(slug)).append("\n");
        sb.append("    label: ").append(valueToString(label)).append("\n");
        sb.append("    categories: ").append(valueToString(categories)).append("\n");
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
