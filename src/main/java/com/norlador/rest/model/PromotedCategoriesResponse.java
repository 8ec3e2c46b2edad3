/*
 * Holds the promoted category list and its meta block as Gson reads them, with equality and
 * hashing over both.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The promoted categories and which of them is the default.
 */
public class PromotedCategoriesResponse
{
    /**
     * Starts as an empty list, so it is not null when the JSON leaves out "categories". The getter
     * hands back this same list, so changes a caller makes to it also change this response's
     * equals and hashCode.
     */
    @SerializedName("categories")
    private List<Category> categories = new ArrayList<>();

    /**
     * Null until Gson fills it from the "meta" key.
     */
    @SerializedName("meta")
    private PromotedCategoriesResponseMeta meta = null;

    public List<Category> getCategories() {
        return categories;
    }

    public PromotedCategoriesResponseMeta getMeta() {
        return meta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        PromotedCategoriesResponse promotedCategoriesResponse = (PromotedCategoriesResponse) o;
        return (ObjectUtils.equals(categories, promotedCategoriesResponse.categories))
                && (ObjectUtils.equals(meta, promotedCategoriesResponse.meta));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(categories, meta);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PromotedCategoriesResponse {\n");

        sb.append("    categories: ").append(valueToString(categories)).append("\n");
        sb.append("    meta: ").append(valueToString(meta)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents each nested line four spaces, so the list's Category entries and the meta block
     * print under their field names.
     */
    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
