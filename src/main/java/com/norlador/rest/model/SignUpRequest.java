/*
 * Wraps a SignUpRequestUser under the JSON key "user", so Gson writes the body as one nested
 * object; callers build the user, pass it to setUser, then serialize this request.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Request body for signing up or signing in.
 */
public class SignUpRequest
{
    @SerializedName("user")
    private SignUpRequestUser user = null;

    public void setUser(SignUpRequestUser user) {
        // The reference is stored as given, so later changes to the passed user show up in this
        // request and in its equals and hashCode.
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        SignUpRequest signUpRequest = (SignUpRequest) o;
        return (ObjectUtils.equals(user, signUpRequest.user));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(user);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SignUpRequest {\n");

        sb.append("    user: ").append(valueToString(user)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String valueToString(Object o) {
        if (o == null) {
            return "null";
        }
        // Each line of the nested user text after the first gets four extra spaces, so it sits
        // under "user:".
        return o.toString().replace("\n", "\n    ");
    }
}
