/*
 * Creates or signs in accounts by blocking on the app's public API client, so that the server
 * holds the account before a test opens a screen. Both calls send the same request type and return
 * only the token from the reply's meta.
 */
package com.norlador;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.SignUpRequest;
import com.norlador.rest.model.SignUpRequestUser;

/**
 * Accounts made on the server stand-in through the app's own API client.
 */
public final class TestAccounts {
    private TestAccounts() {
    }

    /**
     * Signs a new user up and returns the token; nothing is stored on the device.
     */
    public static String signUp(String email, String password) {
        SignUpRequestUser user = new SignUpRequestUser();
        // Sign-up carries a fixed first and last name; only the email and password vary.
        user.setFirstName("Ada");
        user.setLastName("Lovelace");
        user.setEmail(email);
        user.setPassword(password);
        SignUpRequest request = new SignUpRequest();
        request.setUser(user);
        // toBlocking().single() waits on the calling thread for the one reply and throws if the
        // call fails.
        return RestApi.getPublicApi().signUp(request).toBlocking().single().getMeta().getAuthToken();
    }

    /**
     * Signs an existing user in and returns the token; nothing is stored on the device.
     */
    public static String signIn(String email, String password) {
        SignUpRequestUser user = new SignUpRequestUser();
        user.setEmail(email);
        user.setPassword(password);
        SignUpRequest request = new SignUpRequest();
        request.setUser(user);
        return RestApi.getPublicApi().signIn(request).toBlocking().single().getMeta().getAuthToken();
    }
}
