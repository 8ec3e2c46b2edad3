/*
 * Holds the JSON reply of a track-focus request: lists of lessons, series, authors, intro
 * resources, curios and tracks, paging metadata, and the focused track itself. Gson fills each
 * field from the key in its annotation, and the lists start empty so that absent keys do not leave
 * them null. Getters expose lessons, series, curios, tracks and the focused track. equals,
 * hashCode and toString cover all eight fields.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class TracksFocusResponse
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

    /**
     * Stays null when the reply has no "track" key, so callers of getTrack must allow for null.
     */
    @SerializedName("track")
    private TrackFocus track = null;

    public List<Lesson> getLessons() {
        return lessons;
    }

    public List<Series> getSeries() {
        return series;
    }

    public List<Curio> getCurios() {
        return curios;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public TrackFocus getTrack() {
        return track;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Classes must match exactly, so a TracksResponse never equals a TracksFocusResponse, even
        // when the seven fields they share are the same.
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        TracksFocusResponse tracksFocusResponse = (TracksFocusResponse) o;
        return (ObjectUtils.equals(lessons, tracksFocusResponse.lessons))
                && (ObjectUtils.equals(series, tracksFocusResponse.series))
                && (ObjectUtils.equals(authors, tracksFocusResponse.authors))
                && (ObjectUtils.equals(introResources, tracksFocusResponse.introResources))
                && (ObjectUtils.equals(curios, tracksFocusResponse.curios))
                && (ObjectUtils.equals(tracks, tracksFocusResponse.tracks))
                && (ObjectUtils.equals(meta, tracksFocusResponse.meta))
                && (ObjectUtils.equals(track, tracksFocusResponse.track));
    }

    @Override
    public int hashCode() {
        // The field order here fixes the hash: at its step, each empty list adds 1 and each null
        // field adds 0 to the running hash*31.
        return ObjectUtils.hashCodeMulti(lessons, series, authors, introResources, curios, tracks, meta, track);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TracksFocusResponse {\n");

        sb.append("    lessons: ").append(valueToString(lessons)).append("\n");
        sb.append("    series: ").append(valueToString(series)).append("\n");
        sb.append("    authors: ").append(valueToString(authors)).append("\n");
        sb.append("    introResources: ").append(valueToString(introResources)).append("\n");
        sb.append("    curios: ").append(valueToString(curios)).append("\n");
        sb.append("    tracks: ").append(valueToString(tracks)).append("\n");
        sb.append("    meta: ").append(valueToString(meta)).append("\n");
        sb.append("    track: ").append(valueToString(track)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        // Each nested line gains four spaces, so an element's own field lines sit one level deeper
        // than the list label.
        return o.toString().replace("\n", "\n    ");
    }
}
