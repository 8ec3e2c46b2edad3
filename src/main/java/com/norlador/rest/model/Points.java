/*
 * Carries one points award as Gson reads it: an amount, the id and type name of the scored item,
 * and a category slug. Values leave the object only through getters, hashCode and a
 * one-line-per-field toString.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Points given for one scored item, and the slug of the category they count for.
 */
public class Points
{
    /**
     * Boxed, so a missing "points" key stays null instead of becoming zero; unboxing it unchecked
     * throws NullPointerException.
     */
    @SerializedName("points")
    private Integer points = null;

    @SerializedName("scoreable_id")
    private Integer scoreableId = null;

    /**
     * Kept as a plain string rather than an enum, so any type name the server sends is accepted
     * without error.
     */
    @SerializedName("scoreable_type")
    private String scoreableType = null;

    @SerializedName("category_slug")
    private String categorySlug = null;

    public Integer getPoints() {
        return points;
    }

    public Integer getScoreableId() {
        return scoreableId;
    }

    public String getScoreableType() {
        return scoreableType;
    }

    public String getCategorySlug() {
        return categorySlug;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        Points points = (Points) o;
        return (ObjectUtils.equals(points, points.points))
                && (ObjectUtils.equals(scoreableId, points.scoreableId))
                && (ObjectUtils.equals(scoreableType, points.scoreableType))
                && (ObjectUtils.equals(categorySlug, points.categorySlug));
    }

    /**
     * Hashes all four fields in declaration order through ObjectUtils.hashCodeMulti, where a null
     * field counts as zero.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(points, scoreableId, scoreableType, categorySlug);
    }

    /**
     * Builds one "name: value" line per field in declaration order; for example, points 10 prints
     * as "    points: 10".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Points {\n");

        sb.append("    points: ").append(valueToString(points)).append("\n");
        sb.append("    scoreableId: ").append(valueToString(scoreableId)).append("\n");
        sb.append("    scoreableType: ").append(valueToString(scoreableType)).append("\n");
        sb.append("    categorySlug: ").append(valueToString(categorySlug)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Turns null into the word null, and puts four spaces after each line break of any other
     * value.
     */
    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
