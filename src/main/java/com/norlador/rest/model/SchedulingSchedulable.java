/*
 * Names a scheduled item by an id and a type string as Gson reads them, with value equality and
 * hashing over the pair.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * The item a scheduling publishes: its id and its type ("curio", "lesson", "series", "puzzle").
 */
public class SchedulingSchedulable
{
    /**
     * Compared together with type in equals, so the same id with a different type counts as a
     * different item.
     */
    @SerializedName("id")
    private Integer id = null;

    /**
     * Kept as a free string rather than an enum, so values outside the listed ones are read
     * without error.
     */
    @SerializedName("type")
    private String type = null;

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        SchedulingSchedulable schedulingSchedulable = (SchedulingSchedulable) o;
        return (ObjectUtils.equals(id, schedulingSchedulable.id))
                && (ObjectUtils.equals(type, schedulingSchedulable.type));
    }

    /**
     * Hashes id and type together, consistent with equals.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(id, type);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SchedulingSchedulable {\n");

        sb.append("    id: ").append(valueToString(id)).append("\n");
        sb.append("    type: ").append(valueToString(type)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns the word null for a missing field; otherwise returns the value with four spaces
     * after each line break.
     */
    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
