/*
 * Carries the account fields that Gson writes under first_name, last_name, email and password. It
 * has setters and no getters, so its values leave only through serialization, equals, hashCode and
 * toString. For a sign-in, the name fields keep their null defaults. Equality and hashing cover
 * all four fields, the password included.
 */
package com.norlador.rest.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * The account fields sent to sign up; signing in sends email and password only.
 */
public class SignUpRequestUser
{
    @SerializedName("first_name")
    private String firstName = null;

    @SerializedName("last_name")
    private String lastName = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("password")
    private String password = null;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;

        SignUpRequestUser signUpRequestUser = (SignUpRequestUser) o;
        // Fields are compared in this order and the check stops at the first mismatch; a null
        // field equals only another null.
        return (ObjectUtils.equals(firstName, signUpRequestUser.firstName))
                && (ObjectUtils.equals(lastName, signUpRequestUser.lastName))
                && (ObjectUtils.equals(email, signUpRequestUser.email))
                && (ObjectUtils.equals(password, signUpRequestUser.password));
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and, for each field, multiplies by 31 and adds that field's hash,
        // with nulls adding 0; with all four fields null the result is 31^4 = 923521.
        return ObjectUtils.hashCodeMulti(firstName, lastName, email, password);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SignUpRequestUser {\n");

        sb.append("    firstName: ").append(valueToString(firstName)).append("\n");
        sb.append("    lastName: ").append(valueToString(lastName)).append("\n");
        sb.append("    email: ").append(valueToString(email)).append("\n");
        sb.append("    password: ").append(valueToString(password)).append("\n");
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
