// Stand-in for com.facebook.login.LoginResult (Facebook login, a sign-in service).
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    /** getAccessToken() */
    public AccessToken getAccessToken() {
        return accessToken;
    }
}
