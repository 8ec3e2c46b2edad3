/*
 * Holds the JSON reply of a tracks listing: lessons, series, authors, intro resources, curios and
 * tracks, plus paging metadata. Gson writes each field from the key named in its annotation. The
 * lists begin as empty ArrayLists, so a reply missing a key gives an empty list, while a missing
 * meta stays null. equals, hashCode and toString run over all seven fields.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class TracksResponse
{
    @SerializedName("lessons")
    private List<Lesson> lessons = new ArrayList<>();

    @SerializedName("series")
    private List<Series> series = new ArrayList<>();

    @SerializedName("authors")
    private List<Author> authors = new ArrayList<>();

    @SerializedName("intro_resources")
    private List<Resource> introResources = new ArrayList<>();

    @SerializedName("curios")
    private List<Curio> curios = new ArrayList<>();

    @SerializedName("tracks")
    private List<Track> tracks = new ArrayList<>();

    @SerializedName("meta")
    private PagingMeta meta = null;

    public List<Lesson> getLessons() {
        return lessons;
    }

    public List<Series> getSeries() {
        return series;
    }

    public List<Curio> getCurios() {
        return curios;
    }

    /**
     * Returns the stored list directly, so sorting or filtering it in place changes this
     * response's equals and hashCode.
     */
    public List<Track> getTracks() {
        return tracks;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        TracksResponse tracksResponse = (TracksResponse) o;
        // ObjectUtils.equals is null-safe: two null fields match, one null and one present do not,
        // and otherwise the field's own equals decides.
        return (ObjectUtils.equals(lessons, tracksResponse.lessons))
                && (ObjectUtils.equals(series, tracksResponse.series))
                && (ObjectUtils.equals(authors, tracksResponse.authors))
                && (ObjectUtils.equals(introResources, tracksResponse.introResources))
                && (ObjectUtils.equals(curios, tracksResponse.curios))
                && (ObjectUtils.equals(tracks, tracksResponse.tracks))
                && (ObjectUtils.equals(meta, tracksResponse.meta));
    }

    @Override
    public int hashCode() {
        // An empty list hashes to 1, and hashCodeMulti treats a null meta as 0, so a response with
        // no metadata still hashes without error.
        return ObjectUtils.hashCodeMulti(lessons, series, authors, introResources, curios, tracks, meta);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TracksResponse {\n");

        sb.append("    lessons: ").append(valueToString(lessons)).append("\n");
        sb.append("    series: ").append(valueToString(series)).append("\n");
        sb.append("    authors: ").append(valueToString(authors)).append("\n");
        sb.append("    introResources: ").append(valueToString(introResources)).append("\n");
        sb.append("    curios: ").append(valueToString(curios)).append("\n");
        sb.append("    tracks: ").append(valueToString(tracks)).append("\n");
        sb.append("    meta: ").append(valueToString(meta)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        // Returns the text null for a missing field instead of throwing, and indents continuation
        // lines by four spaces.
        return o.toString().replace("\n", "\n    ");
    }
}
