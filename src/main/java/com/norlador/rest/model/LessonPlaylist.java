/*
 * Gson model for a lesson's playlist key. It holds only the timeline, so that
 * playlist.timeline.sections maps onto nested objects. Equality, hashing and text all reduce to
 * that one field.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * The playlist block of a lesson.
 */
public class LessonPlaylist
{
    /**
     * Null when the JSON has no timeline key, in which case hashCode is 31, the value
     * hashCodeMulti gives for a single null.
     */
    @SerializedName("timeline")
    private LessonPlaylistTimeline timeline = null;

    public LessonPlaylistTimeline getTimeline() {
        return timeline;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        LessonPlaylist lessonPlaylist = (LessonPlaylist) o;
        return (ObjectUtils.equals(timeline, lessonPlaylist.timeline));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(timeline);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LessonPlaylist {\n");

        // A present timeline prints its sections line eight spaces in.
        sb.append("    timeline: ").append(valueToString(timeline)).append("\n");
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
