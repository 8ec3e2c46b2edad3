/*
 * Holds one lesson resource as Gson reads it: an id, a name and three address strings. Equality,
 * hashing and printing all use the five fields.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * A lesson resource: a page or a video, with its stream and thumbnail addresses.
 */
public class Resource
{
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("name")
    private String name = null;

    /**
     * The main address as sent. hlsUrl and thumbnailUrl come from their own keys, and each can be
     * null independently of this one.
     */
    @SerializedName("url")
    private String url = null;

    /**
     * Stays null when "hls_url" is absent; nothing here falls back to url.
     */
    @SerializedName("hls_url")
    private String hlsUrl = null;

    @SerializedName("thumbnail_url")
    private String thumbnailUrl = null;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * Two resources match only when all five fields match, with null counting as equal to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        Resource resource = (Resource) o;
        return (ObjectUtils.equals(id, resource.id))
                && (ObjectUtils.equals(name, resource.name))
                && (ObjectUtils.equals(url, resource.url))
                && (ObjectUtils.equals(hlsUrl, resource.hlsUrl))
                && (ObjectUtils.equals(thumbnailUrl, resource.thumbnailUrl));
    }

    /**
     * Hashes the same five fields that equals reads, so a resource used as a HashMap key is found
     * only by a copy with identical addresses.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(id, name, url, hlsUrl, thumbnailUrl);
    }

    /**
     * Prints one line per field; for example, name Intro prints as "    name: Intro".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Resource {\n");

        sb.append("    id: ").append(valueToString(id)).append("\n");
        sb.append("    name: ").append(valueToString(name)).append("\n");
        sb.append("    url: ").append(valueToString(url)).append("\n");
        sb.append("    hlsUrl: ").append(valueToString(hlsUrl)).append("\n");
        sb.append("    thumbnailUrl: ").append(valueToString(thumbnailUrl)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Turns null into the word null, and puts four spaces after each line break in a value.
     */
    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
