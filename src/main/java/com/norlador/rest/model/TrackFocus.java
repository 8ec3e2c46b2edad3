/*
 * Models the focused track of a track-focus reply: the same id, slug, name, category and id lists
 * as a track, plus track ids and featured curio ids. Gson fills each field from the JSON key in
 * its annotation. Every list starts empty, so missing keys read as empty lists, while missing
 * scalars read as null. Only name, category id and featured curio ids have getters, and equals,
 * hashCode and toString each walk all ten fields in the same order.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class TrackFocus
{

    @SerializedName("id")
    private Integer id = null;

    @SerializedName("slug")
    private String slug = null;

    @SerializedName("name")
    private String name = null;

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

    @SerializedName("track_ids")
    private List<Integer> trackIds = new ArrayList<>();

    /**
     * Starts as an empty list, so getFeaturedCurioIds returns an empty list rather than null when
     * the JSON lacks this key.
     */
    @SerializedName("featured_curio_ids")
    private List<Integer> featuredCurioIds = new ArrayList<>();


    public String getName() {
        return name;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    /**
     * Hands out the stored list itself, so edits made by the caller show up in later equals,
     * hashCode and toString calls on this object.
     */
    public List<Integer> getFeaturedCurioIds() {
        return featuredCurioIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The exact-class test means a subclass instance never equals a TrackFocus, even when
        // every field value is the same.
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        TrackFocus trackFocus = (TrackFocus) o;
        return (ObjectUtils.equals(id, trackFocus.id))
                && (ObjectUtils.equals(slug, trackFocus.slug))
                && (ObjectUtils.equals(name, trackFocus.name))
                && (ObjectUtils.equals(featuredContent, trackFocus.featuredContent))
                && (ObjectUtils.equals(categoryId, trackFocus.categoryId))
                && (ObjectUtils.equals(lessonIds, trackFocus.lessonIds))
                && (ObjectUtils.equals(seriesIds, trackFocus.seriesIds))
                && (ObjectUtils.equals(curioIds, trackFocus.curioIds))
                && (ObjectUtils.equals(trackIds, trackFocus.trackIds))
                && (ObjectUtils.equals(featuredCurioIds, trackFocus.featuredCurioIds));
    }

    @Override
    public int hashCode() {
        // Each field is folded in as hash*31 plus that field's hash, so moving a field within this
        // list changes every resulting hash. An empty list contributes 1 at its step and a null
        // contributes 0.
        return ObjectUtils.hashCodeMulti(id, slug, name, featuredContent, categoryId, lessonIds, seriesIds, curioIds, trackIds, featuredCurioIds);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TrackFocus {\n");

        sb.append("    id: ").append(valueToString(id)).append("\n");
        sb.append("    slug: ").append(valueToString(slug)).append("\n");
        sb.append("    name: ").append(valueToString(name)).append("\n");
        sb.append("    featuredContent: ").append(valueToString(featuredContent)).append("\n");
        sb.append("    categoryId: ").append(valueToString(categoryId)).append("\n");
        sb.append("    lessonIds: ").append(valueToString(lessonIds)).append("\n");
        sb.append("    seriesIds: ").append(valueToString(seriesIds)).append("\n");
        sb.append("    curioIds: ").append(valueToString(curioIds)).append("\n");
        sb.append("    trackIds: ").append(valueToString(trackIds)).append("\n");
        sb.append("    featuredCurioIds: ").append(valueToString(featuredCurioIds)).append("\n");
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
