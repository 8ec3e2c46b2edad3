// Stand-in for com.facebook.AccessToken (Facebook login, a sign-in service), which the code only receives: the token the login stand-in makes.
package com.facebook;

import java.util.Date;

public class AccessToken {

    private final String token;
    private final Date expires;

    /**
     * Keeps only a token and expiry; the SDK's token also holds app and user IDs and permissions.
     */
    public AccessToken(String token, Date expires) {
        this.token = token;
        this.expires = expires;
    }

    /** getToken() */
    public String getToken() {
        return token;
    }

    /** getExpires() */
    public Date getExpires() {
        return expires;
    }
}
