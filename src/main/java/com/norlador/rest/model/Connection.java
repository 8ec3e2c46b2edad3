/*
 * Gson model pairing an item id with a completion flag, both boxed so that a missing or null JSON
 * value stays null rather than becoming 0 or false.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * The user's relation to one item: connectionId is the item's id, completed whether the user has
 * finished it.
 */
public class Connection
{
    @SerializedName("connection_id")
    private Integer connectionId = null;

    @SerializedName("completed")
    private Boolean completed = null;

    public Integer getConnectionId() {
        return connectionId;
    }

    /**
     * Returns the boxed Boolean; unboxing it directly throws NullPointerException when the key was
     * absent.
     */
    public Boolean getCompleted() {
        return completed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        Connection connection = (Connection) o;
        // Both fields are compared null-safely, so two connections that each lack a completed
        // value are equal if their ids match.
        return (ObjectUtils.equals(connectionId, connection.connectionId))
                && (ObjectUtils.equals(completed, connection.completed));
    }

    @Override
    public int hashCode() {
        // Worked example: connectionId 5 and completed true give 1*31+5 = 36, then 36*31 plus
        // Boolean.TRUE's hash 1231 = 2347.
        return ObjectUtils.hashCodeMulti(connectionId, completed);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Connection {\n");

        sb.append("    connectionId: ").append(valueToString(connectionId)).append("\n");
        sb.append("    completed: ").append(valueToString(completed)).append("\n");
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
