/*
 * Gson fills meta from the "meta" object of a sign-in or sign-up reply, and callers reach the
 * token through getMeta and then SignInResponseMeta.getAuthToken; equals, hashCode and toString
 * all work on that one field.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Response to a sign-up or sign-in; its meta carries the new auth token.
 */
public class SignInResponse
{
    @SerializedName("meta")
    private SignInResponseMeta meta = null;

    public SignInResponseMeta getMeta() {
        return meta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        SignInResponse signInResponse = (SignInResponse) o;
        // ObjectUtils.equals is null-safe, so two responses that both lack a meta compare equal.
        return (ObjectUtils.equals(meta, signInResponse.meta));
    }

    @Override
    public int hashCode() {
        // hashCodeMulti starts at 1, multiplies by 31 and adds the meta's hash, with null adding
        // 0, so a response without meta hashes to 31.
        return ObjectUtils.hashCodeMulti(meta);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SignInResponse {\n");

        sb.append("    meta: ").append(valueToString(meta)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first of a nested toString by four spaces, so the meta
        // block lines up under "meta:".
        return o.toString().replace("\n", "\n    ");
    }
}
