/*
 * Holds the JSON reply of an award-points call as Gson decodes it: the two fields are filled from
 * the keys "empty" and "meta", and only meta has a getter. equals, hashCode and toString each
 * cover both fields, so two replies are equal exactly when both fields match.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

public class AwardPointsResponse
{
    @SerializedName("empty")
    private Object empty = null;

    @SerializedName("meta")
    private AwardPointsResponseMeta meta = null;

    public AwardPointsResponseMeta getMeta() {
        return meta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        AwardPointsResponse awardPointsResponse = (AwardPointsResponse) o;
        return (ObjectUtils.equals(empty, awardPointsResponse.empty))
                && (ObjectUtils.equals(meta, awardPointsResponse.meta));
    }

    @Override
    public int hashCode() {
        // hashCodeMulti starts at 1 and folds each field in as hash*31 plus that field's hash,
        // counting null as 0. A reply with both fields null therefore hashes to (1*31+0)*31+0 =
        // 961.
        return ObjectUtils.hashCodeMulti(new Object[]{empty, meta});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AwardPointsResponse {\n");

        sb.append("    empty: ").append(valueToString(empty)).append("\n");
        sb.append("    meta: ").append(valueToString(meta)).append("\n");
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
