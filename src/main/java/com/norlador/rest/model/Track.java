/*
 * Describes one track as decoded by Gson: id, slug, name, category id, featured content and three
 * lists of related ids. The list fields start as empty ArrayLists, so a JSON reply that leaves out
 * a list key yields an empty list rather than null. Name, featured content and category id have
 * getters. equals, hashCode and toString cover all eight fields, and lists are compared element by
 * element in order.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class Track
{
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("slug")
    private String slug = null;

    @SerializedName("name")
    private String name = null;

    /**
     * The empty list is only a default for a missing key; an explicit JSON null here would be
     * written over it, so callers of getFeaturedContent can still see null.
     */
    @SerializedName("featured_content")
    private List<Content> featuredContent = new ArrayList<>();

    @SerializedName("category_id")
    private Integer categoryId = null;

    @SerializedName("lesson_ids")
    private List<Integer> lessonIds = new ArrayList<>();

    @SerializedName("series_ids")
    private List<Integer> seriesIds = new ArrayList<>();

    @SerializedName("curio_ids")
    private List<Integer> curioIds = new ArrayList<>();

    public String getName() {
        return name;
    }

    /**
     * Returns the field's own list rather than a copy, so adding or removing items through it
     * changes what this track's equals and hashCode return.
     */
    public List<Content> getFeaturedContent() {
        return featuredContent;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        Track track = (Track) o;
        // List equality depends on order: lesson ids [1, 2] and [2, 1] make two otherwise
        // identical tracks unequal.
        return (ObjectUtils.equals(id, track.id))
                && (ObjectUtils.equals(slug, track.slug))
                && (ObjectUtils.equals(name, track.name))
                && (ObjectUtils.equals(featuredContent, track.featuredContent))
                && (ObjectUtils.equals(categoryId, track.categoryId))
                && (ObjectUtils.equals(lessonIds, track.lessonIds))
                && (ObjectUtils.equals(seriesIds, track.seriesIds))
                && (ObjectUtils.equals(curioIds, track.curioIds));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(id, slug, name, featuredContent, categoryId, lessonIds, seriesIds, curioIds);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Track {\n");

        sb.append("    id: ").append(valueToString(id)).append("\n");
        sb.append("    slug: ").append(valueToString(slug)).append("\n");
        sb.append("    name: ").append(valueToString(name)).append("\n");
        sb.append("    featuredContent: ").append(valueToString(featuredContent)).append("\n");
        sb.append("    categoryId: ").append(valueToString(categoryId)).append("\n");
        sb.append("    lessonIds: ").append(valueToString(lessonIds)).append("\n");
        sb.append("    seriesIds: ").append(valueToString(seriesIds)).append("\n");
        sb.append("    curioIds: ").append(valueToString(curioIds)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        // Nested multi-line output, such as an element's text inside a list, gets four extra
        // spaces after each line break.
        return o.toString().replace("\n", "\n    ");
    }
}
