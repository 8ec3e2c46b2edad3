/*
 * Gson model holding the timeline's Section list under the JSON key sections, reached through
 * Lesson.getPlaylist().getTimeline().getSections(). It matches LessonContentOutline field for
 * field, but instances of the two are never equal because equals compares exact classes.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The playback timeline of a lesson, one section per chapter.
 */
public class LessonPlaylistTimeline
{
    /**
     * Starts empty, so a missing sections key yields an empty list. getSections returns this same
     * list, so edits made through it change the timeline and its hash.
     */
    @SerializedName("sections")
    private List<Section> sections = new ArrayList<>();

    public List<Section> getSections() {
        return sections;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        LessonPlaylistTimeline lessonPlaylistTimeline = (LessonPlaylistTimeline) o;
        return (ObjectUtils.equals(sections, lessonPlaylistTimeline.sections));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(sections);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LessonPlaylistTimeline {\n");

        // A list of sections prints as one bracketed run, and each of its inner newlines gains
        // four spaces.
        sb.append("    sections: ").append(valueToString(sections)).append("\n");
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
