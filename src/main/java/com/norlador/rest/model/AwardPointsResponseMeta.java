/*
 * Holds the meta block of an award response: the points awarded and the categories the award
 * names. getCategory scans that list to turn a slug into its Category. equals, hashCode and
 * toString cover both fields.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The meta block of an award. It lists the categories the award names, so getCategory can
 * look one up by the slug in Points.
 */
public class AwardPointsResponseMeta
{
    @SerializedName("points_awarded")
    private AwardPointsResponseMetaPointsAwarded pointsAwarded = null;

    /**
     * Starts empty, so when the key is absent getCategory finds nothing and returns null.
     */
    @SerializedName("categories")
    private List<Category> categories = new ArrayList<>();

    public AwardPointsResponseMetaPointsAwarded getPointsAwarded() {
        return pointsAwarded;
    }

    /**
     * The first category whose slug matches, or null when the award lists none with that slug.
     */
    public Category getCategory(String categorySlug) {
        // A linear scan where the first match wins. Example: with slugs [a, b, a], "a" returns the
        // first; a null slug matches a category whose slug is null.
        for (Category category : categories) {
            if (ObjectUtils.equals(category.getSlug(), categorySlug))
                return category;
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        AwardPointsResponseMeta awardPointsResponseMeta = (AwardPointsResponseMeta) o;
        // List equality is order-sensitive, so the same categories in a different order are not
        // equal.
        return (ObjectUtils.equals(pointsAwarded, awardPointsResponseMeta.pointsAwarded))
                && (ObjectUtils.equals(categories, awardPointsResponseMeta.categories));
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals.
        return ObjectUtils.hashCodeMulti(pointsAwarded, categories);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AwardPointsResponseMeta {\n");

        sb.append("    pointsAwarded: ").append(valueToString(pointsAwarded)).append("\n");
        sb.append("    categories: ").append(valueToString(categories)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        // Nested values such as the category list are indented under their field label.
        return o.toString().replace("\n", "\n    ");
    }
}
