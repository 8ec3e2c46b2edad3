/*
 * Gson fills this from one lesson section's JSON. Both lists take part in equals and hashCode,
 * compared element by element in order, and toString nests each list's printed entries under its
 * field.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One chapter of a lesson: its name, its page ids and its timeline events.
 */
public class Section
{
    @SerializedName("name")
    private String name = null;

    /**
     * Empty, not null, when "page_ids" is absent. The getter returns this same list, so a caller's
     * edits change the section and its hash.
     */
    @SerializedName("page_ids")
    private List<Integer> pageIds = new ArrayList<>();

    /**
     * Also starts empty. Order follows the JSON array, and List.equals compares in order, so the
     * same events in another order make a different section.
     */
    @SerializedName("timeline")
    private List<TimelineEvent> timeline = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<Integer> getPageIds() {
        return pageIds;
    }

    public List<TimelineEvent> getTimeline() {
        return timeline;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        Section section = (Section) o;
        return (ObjectUtils.equals(name, section.name))
                && (ObjectUtils.equals(pageIds, section.pageIds))
                && (ObjectUtils.equals(timeline, section.timeline));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(name, pageIds, timeline);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Section {\n");

        sb.append("    name: ").append(valueToString(name)).append("\n");
        sb.append("    pageIds: ").append(valueToString(pageIds)).append("\n");
        sb.append("    timeline: ").append(valueToString(timeline)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents each timeline event's printed lines under "timeline:".
     */
    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
