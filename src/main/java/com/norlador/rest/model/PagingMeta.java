/*
 * Holds the paging numbers that Gson reads from a list response, and compares and hashes them as
 * one value over all three fields.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Paging block of list responses. nextPage and next both name the following page, and are null
 * on the last one.
 */
public class PagingMeta
{
    /**
     * Boxed, so a response without a "page" key leaves this null rather than zero.
     */
    @SerializedName("page")
    private Integer page = null;

    @SerializedName("next_page")
    private Integer nextPage = null;

    @SerializedName("next")
    private Integer next = null;

    public Integer getPage() {
        return page;
    }

    public Integer getNextPage() {
        return nextPage;
    }

    public Integer getNext() {
        return next;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a PagingMeta.
     * ObjectUtils.equals treats two nulls as equal, so two blocks with all three fields null
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        PagingMeta pagingMeta = (PagingMeta) o;
        return (ObjectUtils.equals(page, pagingMeta.page))
                && (ObjectUtils.equals(nextPage, pagingMeta.nextPage))
                && (ObjectUtils.equals(next, pagingMeta.next));
    }

    /**
     * Combines the same three fields that equals compares, so blocks that are equal always hash
     * alike.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(page, nextPage, next);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PagingMeta {\n");

        sb.append("    page: ").append(valueToString(page)).append("\n");
        sb.append("    nextPage: ").append(valueToString(nextPage)).append("\n");
        sb.append("    next: ").append(valueToString(next)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * For these Integer fields the only visible effect is turning null into the word null; the
     * line-break indenting matters only for multi-line values.
     */
    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
