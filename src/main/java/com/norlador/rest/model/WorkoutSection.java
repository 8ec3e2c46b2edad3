/*
 * Models one section of a workout as Gson reads it: a name, an image URL, a free-content count and
 * an ordered list of Content entries. Workout holds a list of these, and its equals and hashCode
 * reach into each section's fields, so a change here also changes the parent's results.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A section of a workout. numShownForFree is how many of its contents are open without a
 * subscription; null opens all.
 */
public class WorkoutSection
{
    @SerializedName("name")
    private String name = null;

    @SerializedName("image_url")
    private String imageUrl = null;

    @SerializedName("num_shown_for_free")
    private Integer numShownForFree = null;

    @SerializedName("contents")
    private List<Content> contents = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getNumShownForFree() {
        return numShownForFree;
    }

    public List<Content> getContents() {
        // Returns the live list, so changes made through it reach this section, its workout and
        // both of their hashes.
        return contents;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        WorkoutSection workoutSection = (WorkoutSection) o;
        return (ObjectUtils.equals(name, workoutSection.name))
                && (ObjectUtils.equals(imageUrl, workoutSection.imageUrl))
                && (ObjectUtils.equals(numShownForFree, workoutSection.numShownForFree))
                && (ObjectUtils.equals(contents, workoutSection.contents));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(name, imageUrl, numShownForFree, contents);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WorkoutSection {\n");

        sb.append("    name: ").append(valueToString(name)).append("\n");
        sb.append("    imageUrl: ").append(valueToString(imageUrl)).append("\n");
        sb.append("    numShownForFree: ").append(valueToString(numShownForFree)).append("\n");
        sb.append("    contents: ").append(valueToString(contents)).append("\n");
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
