/*
 * Wraps the one Series that Gson reads from the "series" key, and passes equality, hashing and
 * printing down to it.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Response holding one series.
 */
public class SeriesResponse
{
    /**
     * Null until Gson fills it, and still null when the body has no "series" key.
     */
    @SerializedName("series")
    private Series series = null;

    public Series getSeries() {
        return series;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        SeriesResponse seriesResponse = (SeriesResponse) o;
        return (ObjectUtils.equals(series, seriesResponse.series));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(series);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SeriesResponse {\n");

        sb.append("    series: ").append(valueToString(series)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents the series' printed block four spaces under "series:".
     */
    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
