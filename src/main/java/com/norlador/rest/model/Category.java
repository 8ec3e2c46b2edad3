/*
 * Plain Gson model of a category: seven nullable fields filled from JSON keys and read through
 * getters, with no setters. Equality, hashing and toString use every field in the same order. Any
 * differing field, including one that is null on just one side, makes two categories unequal.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Gson-mapped promoted category. id is the category's text key (its slug), categoryId its number.
 */
public class Category
{
    /**
     * Keeps the JSON id as a String while category_id is an Integer; the two are separate keys and
     * both take part in equality.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("category_id")
    private Integer categoryId = null;

    @SerializedName("slug")
    private String slug = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("color")
    private String color = null;

    @SerializedName("color_dark")
    private String colorDark = null;

    @SerializedName("icon_url")
    private String iconUrl = null;

    public String getId() {
        return id;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getColorDark() {
        return colorDark;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        Category category = (Category) o;
        return (ObjectUtils.equals(id, category.id))
                && (ObjectUtils.equals(categoryId, category.categoryId))
                && (ObjectUtils.equals(slug, category.slug))
                && (ObjectUtils.equals(name, category.name))
                && (ObjectUtils.equals(color, category.color))
                && (ObjectUtils.equals(colorDark, category.colorDark))
                && (ObjectUtils.equals(iconUrl, category.iconUrl));
    }

    @Override
    public int hashCode() {
        // hashCodeMulti starts at 1 and, for each value in turn, multiplies by 31 and adds that
        // value's hash, counting null as 0. Reordering the arguments changes the hash but not
        // equality.
        return ObjectUtils.hashCodeMulti(id, categoryId, slug, name, color, colorDark, iconUrl);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Category {\n");

        sb.append("    id: ").append(valueToString(id)).append("\n");
        sb.append("    categoryId: ").append(valueToString(categoryId)).append("\n");
        sb.append("    slug: ").append(valueToString(slug)).append("\n");
        sb.append("    name: ").append(valueToString(name)).append("\n");
        sb.append("    color: ").append(valueToString(color)).append("\n");
        sb.append("    colorDark: ").append(valueToString(colorDark)).append("\n");
        sb.append("    iconUrl: ").append(valueToString(iconUrl)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        // Every newline gains four spaces of indent, so a value spanning several lines stays
        // aligned under its field.
        return o.toString().replace("\n", "\n    ");
    }
}
