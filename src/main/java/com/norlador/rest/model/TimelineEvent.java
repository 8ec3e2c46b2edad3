/*
 * Carries one timeline entry that Gson decodes from the JSON keys named in the annotations, and
 * exposes seek, duration and the resource id. seek and duration start at 0.0 rather than null, so
 * an event whose JSON omits them still reports 0.0, while the other fields stay null when absent.
 * equals and hashCode use all eight fields, and toString prints them with nested values indented.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

public class TimelineEvent
{
    @SerializedName("type")
    private String type = null;

    @SerializedName("slot")
    private String slot = null;

    /**
     * The default of 0.0F survives when the JSON has no "seek" key, because Gson only writes
     * fields whose keys appear in the input.
     */
    @SerializedName("seek")
    private Float seek = 0.0F;

    @SerializedName("primary")
    private Boolean primary = null;

    @SerializedName("volume")
    private String volume = null;

    @SerializedName("timecode")
    private Integer timecode = null;

    @SerializedName("duration")
    private Float duration = 0.0F;

    @SerializedName("resourceid")
    private Integer resourceId = null;

    public Float getSeek() {
        return seek;
    }

    public Float getDuration() {
        return duration;
    }

    public Integer getResourceId() {
        return resourceId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        TimelineEvent timelineEvent = (TimelineEvent) o;
        // Float fields compare through Float.equals, which compares bit patterns: 0.0F and -0.0F
        // are unequal, while two NaN values are equal.
        return (ObjectUtils.equals(type, timelineEvent.type)) && (ObjectUtils.equals(slot, timelineEvent.slot))
                && (ObjectUtils.equals(seek, timelineEvent.seek)) && (ObjectUtils.equals(primary, timelineEvent.primary))
                && (ObjectUtils.equals(volume, timelineEvent.volume)) && (ObjectUtils.equals(timecode, timelineEvent.timecode))
                && (ObjectUtils.equals(duration, timelineEvent.duration)) && (ObjectUtils.equals(resourceId, timelineEvent.resourceId));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(type, slot, seek, primary, volume, timecode, duration, resourceId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TimelineEvent {\n");

        sb.append("    type: ").append(valueToString(type)).append("\n");
        sb.append("    slot: ").append(valueToString(slot)).append("\n");
        sb.append("    seek: ").append(valueToString(seek)).append("\n");
        sb.append("    primary: ").append(valueToString(primary)).append("\n");
        sb.append("    volume: ").append(valueToString(volume)).append("\n");
        sb.append("    timecode: ").append(valueToString(timecode)).append("\n");
        sb.append("    duration: ").append(valueToString(duration)).append("\n");
        sb.append("    resourceid: ").append(valueToString(resourceId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        // Each newline in the value gains four spaces, so a nested two-line value "A\nB" prints as
        // "A\n    B" and lines up under its field label. A null value prints as the text null.
        return o.toString().replace("\n", "\n    ");
    }
}
