package com.norlador.rest.auth;

import c.aa;
import c.ac;
import c.u;

import java.io.IOException;

/**
 * Adds HTTP Basic authorization to every request once credentials are set. Until then requests
 * pass unchanged.
 */
public class BasicAuthInterceptor implements u {
    private String credentials;

    public void setCredentials(String username, String password) {
        credentials = okhttp3.Credentials.basic(username, password);
    }

    @Override
    public ac a(u.a_2 chain) throws IOException {
        aa request = chain.a();
        if (credentials != null) {
            request = request.e()
                    .a("Authorization", credentials)
                    .a();
        }
        return chain.a(request);
    }
}
