/*
 * Holds one scheduling entry as Gson reads it, with the scheduled item nested as a
 * SchedulingSchedulable. Equality, hashing and printing go through all four fields and down into
 * the nested item.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * One scheduled publication of an item: its label, its date and the item.
 */
public class Scheduling
{
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("label")
    private String label = null;

    /**
     * The date is kept as the JSON string and never parsed, so any comparing or sorting by it is
     * by string and needs matching formats.
     */
    @SerializedName("scheduled_date")
    private String scheduledDate = null;

    /**
     * Null when "schedulable" is absent; otherwise its id and type tell which item is published.
     */
    @SerializedName("schedulable")
    private SchedulingSchedulable schedulable = null;

    public Integer getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getScheduledDate() {
        return scheduledDate;
    }

    public SchedulingSchedulable getSchedulable() {
        return schedulable;
    }

    /**
     * The last step hands off to SchedulingSchedulable.equals, so two entries match only when
     * their items have an equal id and type.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        Scheduling scheduling = (Scheduling) o;
        return (ObjectUtils.equals(id, scheduling.id))
                && (ObjectUtils.equals(label, scheduling.label))
                && (ObjectUtils.equals(scheduledDate, scheduling.scheduledDate))
                && (ObjectUtils.equals(schedulable, scheduling.schedulable));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(id, label, scheduledDate, schedulable);
    }

    /**
     * The nested item prints its own block, which valueToString indents under "schedulable:".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Scheduling {\n");

        sb.append("    id: ").append(valueToString(id)).append("\n");
        sb.append("    label: ").append(valueToString(label)).append("\n");
        sb.append("    scheduledDate: ").append(valueToString(scheduledDate)).append("\n");
        sb.append("    schedulable: ").append(valueToString(schedulable)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * For example, the item text "class SchedulingSchedulable {\n    id: 5\n}" becomes "...{\n
     * id: 5\n    }", so its fields sit eight spaces deep.
     */
    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
