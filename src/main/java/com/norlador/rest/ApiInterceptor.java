/*
 * Adapts an ApiClient into an OkHttp interceptor, so each request passes through that client's
 * withUserAgent, which sets the User-Agent header before proceeding.
 */
package com.norlador.rest;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

final class ApiInterceptor implements Interceptor {
    private final ApiClient api;

    private ApiInterceptor(ApiClient api) {
        this.api = api;
    }

    public static Interceptor wrap(ApiClient api) {
        return new ApiInterceptor(api);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return api.withUserAgent(chain);
    }
}
