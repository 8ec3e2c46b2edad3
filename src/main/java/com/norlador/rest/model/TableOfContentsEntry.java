/*
 * Holds one chapter's title and duration as Gson reads them from a lesson's table of contents, and
 * exposes both through getters; equality and hashing cover both fields.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * One chapter of a lesson's table of contents; duration is in milliseconds.
 */
public class TableOfContentsEntry
{
    @SerializedName("title")
    private String title = null;

    @SerializedName("duration")
    private Integer duration = null;

    public String getTitle() {
        return title;
    }

    public Integer getDuration() {
        return duration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        TableOfContentsEntry tableOfContentsEntry = (TableOfContentsEntry) o;
        return (ObjectUtils.equals(title, tableOfContentsEntry.title))
                && (ObjectUtils.equals(duration, tableOfContentsEntry.duration));
    }

    @Override
    public int hashCode() {
        // With a null title and a duration of 90000, the hash is (1*31+0)*31+90000 = 90961.
        return ObjectUtils.hashCodeMulti(title, duration);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TableOfContentsEntry {\n");

        sb.append("    title: ").append(valueToString(title)).append("\n");
        sb.append("    duration: ").append(valueToString(duration)).append("\n");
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
