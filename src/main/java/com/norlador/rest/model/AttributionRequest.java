/*
 * A Gson-mapped body with a single string; equality, hash and text form are all derived from that
 * string.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Request body carrying the attribution payload for the signed-in user.
 */
public class AttributionRequest
{
    /**
     * Written to JSON as attribution_result; it stays null until the setter runs.
     */
    @SerializedName("attribution_result")
    private String attributionResult = null;

    public void setAttributionResult(String attributionResult) {
        this.attributionResult = attributionResult;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass rather than instanceof, so a subclass instance is never equal to this class.
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        AttributionRequest attributionRequest = (AttributionRequest) o;
        return (ObjectUtils.equals(attributionResult, attributionRequest.attributionResult));
    }

    @Override
    public int hashCode() {
        // Built from the same field as equals, so equal requests hash alike.
        return ObjectUtils.hashCodeMulti(attributionResult);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AttributionRequest {\n");

        sb.append("    attributionResult: ").append(valueToString(attributionResult)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents a value's inner lines so a nested object's text lines up under its field name.
        return o.toString().replace("\n", "\n    ");
    }
}
