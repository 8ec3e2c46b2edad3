/*
 * Holds the auth_token string from a sign-in reply's meta block, which Gson fills and callers read
 * through getAuthToken; equality, hashing and printing all go by that token alone.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Meta block of a sign-in.
 */
public class SignInResponseMeta
{
    @SerializedName("auth_token")
    private String authToken = null;

    public String getAuthToken() {
        // Null when the reply has no auth_token key or sends it as null, so check it before
        // storing or sending it.
        return authToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        SignInResponseMeta signInResponseMeta = (SignInResponseMeta) o;
        // Two metas with the same token text are equal, and two null tokens are equal as well.
        return (ObjectUtils.equals(authToken, signInResponseMeta.authToken));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(authToken);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SignInResponseMeta {\n");

        sb.append("    authToken: ").append(valueToString(authToken)).append("\n");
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
