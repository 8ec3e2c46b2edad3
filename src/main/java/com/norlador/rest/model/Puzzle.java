/*
 * Read-only puzzle record that Gson fills from JSON: two ids, title and label text, two address
 * strings and a points value. Every field takes part in equals, hashCode and toString, so two
 * puzzles with the same id but a different title are not equal.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Gson-mapped puzzle. displayUrl is the page that shows it.
 */
public class Puzzle
{
    /**
     * Boxed, so a puzzle without an "id" key has a null id rather than zero.
     */
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("title")
    private String title = null;

    /**
     * A string separate from title; it is compared and printed on its own.
     */
    @SerializedName("label")
    private String label = null;

    /**
     * Kept as the raw string from the JSON; nothing here parses or checks it as an address.
     */
    @SerializedName("card_image_url")
    private String cardImageUrl = null;

    @SerializedName("display_url")
    private String displayUrl = null;

    /**
     * Null when absent; unboxing it to int without a check throws NullPointerException.
     */
    @SerializedName("points")
    private Integer points = null;

    /**
     * A plain Integer id, not a Category object, so looking up the category is left to the caller.
     */
    @SerializedName("track_category_id")
    private Integer trackCategoryId = null;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public String getDisplayUrl() {
        return displayUrl;
    }

    public Integer getPoints() {
        return points;
    }

    public Integer getTrackCategoryId() {
        return trackCategoryId;
    }

    /**
     * Compares all seven fields in declaration order and stops at the first difference; the
     * getClass check keeps subclasses unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        Puzzle puzzle = (Puzzle) o;
        return (ObjectUtils.equals(id, puzzle.id))
                && (ObjectUtils.equals(title, puzzle.title))
                && (ObjectUtils.equals(label, puzzle.label))
                && (ObjectUtils.equals(cardImageUrl, puzzle.cardImageUrl))
                && (ObjectUtils.equals(displayUrl, puzzle.displayUrl))
                && (ObjectUtils.equals(points, puzzle.points))
                && (ObjectUtils.equals(trackCategoryId, puzzle.trackCategoryId));
    }

    /**
     * Uses the same seven fields as equals, so puzzles that are equal always hash alike; a null
     * field counts as zero.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(id, title, label, cardImageUrl, displayUrl, points, trackCategoryId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Puzzle {\n");

        sb.append("    id: ").append(valueToString(id)).append("\n");
        sb.append("    title: ").append(valueToString(title)).append("\n");
        sb.append("    label: ").append(valueToString(label)).append("\n");
        sb.append("    cardImageUrl: ").append(valueToString(cardImageUrl)).append("\n");
        sb.append("    displayUrl: ").append(valueToString(displayUrl)).append("\n");
        sb.append("    points: ").append(valueToString(points)).append("\n");
        sb.append("    trackCategoryId: ").append(valueToString(trackCategoryId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Prints null fields as the word null, and puts four spaces after any line break in a value.
     */
    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
