/*
 * Read-only series record that Gson fills: text fields, two image addresses, two category ids,
 * points, a lesson count and the lesson id list. All ten fields feed equals, hashCode and
 * toString. The count and the id list come from separate keys, and nothing here keeps the count
 * equal to the list size.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson-mapped series. lessons is the number of its lessons, lessonIds their ids in order.
 */
public class Series
{
    /**
     * Boxed, so a series without an "id" key has a null id.
     */
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("description")
    private String description = null;

    /**
     * Comes from its own key, separate from cardIconImageUrl, and either one can be null without
     * the other.
     */
    @SerializedName("card_image_url")
    private String cardImageUrl = null;

    @SerializedName("card_icon_image_url")
    private String cardIconImageUrl = null;

    /**
     * Read from a key separate from trackCategoryId; the two can differ, and both stay plain
     * Integer ids.
     */
    @SerializedName("category_id")
    private Integer categoryId = null;

    @SerializedName("track_category_id")
    private Integer trackCategoryId = null;

    /**
     * Null when absent; unboxing it without a check throws NullPointerException.
     */
    @SerializedName("points")
    private Integer points = null;

    /**
     * A count read from the JSON, not worked out from lessonIds; for example, lessons 12 with only
     * 10 ids is kept as sent.
     */
    @SerializedName("lessons")
    private Integer lessons = null;

    /**
     * Starts empty and stays empty when "lesson_ids" is absent.
     */
    @SerializedName("lesson_ids")
    private List<Integer> lessonIds = new ArrayList<>();

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public String getCardIconImageUrl() {
        return cardIconImageUrl;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getTrackCategoryId() {
        return trackCategoryId;
    }

    public Integer getPoints() {
        return points;
    }

    public Integer getLessons() {
        return lessons;
    }

    /**
     * Returns the live list, so adding or removing ids changes this series' equals and hashCode
     * results.
     */
    public List<Integer> getLessonIds() {
        return lessonIds;
    }

    /**
     * Checks fields in declaration order and stops at the first mismatch; lessonIds compares
     * element by element, in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        Series series = (Series) o;
        return (ObjectUtils.equals(id, series.id))
                && (ObjectUtils.equals(name, series.name))
                && (ObjectUtils.equals(description, series.description))
                && (ObjectUtils.equals(cardImageUrl, series.cardImageUrl))
                && (ObjectUtils.equals(cardIconImageUrl, series.cardIconImageUrl))
                && (ObjectUtils.equals(categoryId, series.categoryId))
                && (ObjectUtils.equals(trackCategoryId, series.trackCategoryId))
                && (ObjectUtils.equals(points, series.points))
                && (ObjectUtils.equals(lessons, series.lessons))
                && (ObjectUtils.equals(lessonIds, series.lessonIds));
    }

    /**
     * Hashes the same ten fields as equals, with a null field counting as zero.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(id, name, description, cardImageUrl, cardIconImageUrl, categoryId, trackCategoryId, points, lessons, lessonIds);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Series {\n");

        sb.append("    id: ").append(valueToString(id)).append("\n");
        sb.append("    name: ").append(valueToString(name)).append("\n");
        sb.append("    description: ").append(valueToString(description)).append("\n");
        sb.append("    cardImageUrl: ").append(valueToString(cardImageUrl)).append("\n");
        sb.append("    cardIconImageUrl: ").append(valueToString(cardIconImageUrl)).append("\n");
        sb.append("    categoryId: ").append(valueToString(categoryId)).append("\n");
        sb.append("    trackCategoryId: ").append(valueToString(trackCategoryId)).append("\n");
        sb.append("    points: ").append(valueToString(points)).append("\n");
        sb.append("    lessons: ").append(valueToString(lessons)).append("\n");
        sb.append("    lessonIds: ").append(valueToString(lessonIds)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null fields print as the word null, and line breaks in description get four spaces after
     * them so the text stays inside the block.
     */
    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
