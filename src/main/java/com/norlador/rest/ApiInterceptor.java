package com.norlador.rest;

import c.ac;
import c.u;

import java.io.IOException;

/**
 * Each request is handed to the owning ApiClient, so the user-agent logic stays in one place.
 */
final class ApiInterceptor implements u {
    private final ApiClient api;

    private ApiInterceptor(ApiClient api) {
        this.api = api;
    }

    public static u wrap(ApiClient api) {
        return new ApiInterceptor(api);
    }

    @Override
    public ac a(u.a_2 chain) throws IOException {
        return api.withUserAgent(chain);
    }
}
