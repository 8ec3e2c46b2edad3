/*
 * Wraps the single default Category that Gson reads from the meta object of the promoted
 * categories response.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Meta block of the promoted categories.
 */
public class PromotedCategoriesResponseMeta
{
    /**
     * Null when the server sends no "default_category" key.
     */
    @SerializedName("default_category")
    private Category defaultCategory = null;

    public Category getDefaultCategory() {
        return defaultCategory;
    }

    /**
     * Two meta blocks match when both default categories are equal by Category's own equals, or
     * when both are null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        PromotedCategoriesResponseMeta promotedCategoriesResponseMeta = (PromotedCategoriesResponseMeta) o;
        return (ObjectUtils.equals(defaultCategory, promotedCategoriesResponseMeta.defaultCategory));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(defaultCategory);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PromotedCategoriesResponseMeta {\n");

        sb.append("    defaultCategory: ").append(valueToString(defaultCategory)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Shifts the category's multi-line text four spaces right, so it nests under
     * "defaultCategory:".
     */
    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
