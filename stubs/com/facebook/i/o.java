// Stand-in for com.facebook.login.LoginResult (Facebook login, a sign-in service).
package com.facebook.i;

import com.facebook.AccessToken;

public class o {

    private final AccessToken accessToken;

    public o(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    /** getAccessToken() */
    public AccessToken a() {
        return accessToken;
    }
}
