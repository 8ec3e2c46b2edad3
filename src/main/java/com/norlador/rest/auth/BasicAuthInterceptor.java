/*
 * An OkHttp interceptor that, once setCredentials has stored a Basic credential string, stamps it
 * as the Authorization header on each request passing through.
 */
package com.norlador.rest.auth;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * Adds HTTP Basic authorization to every request once credentials are set. Until then requests
 * pass unchanged.
 */
public class BasicAuthInterceptor implements Interceptor {
    private String credentials;

    public void setCredentials(String username, String password) {
        // Credentials.basic builds the "Basic " header value from the Base64 of username:password.
        credentials = Credentials.basic(username, password);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (credentials != null) {
            // header() replaces any Authorization header the request already had.
            request = request.newBuilder()
                    .header("Authorization", credentials)
                    .build();
        }
        return chain.proceed(request);
    }
}
