package com.norlador.rest;

import c.aa;
import c.ac;
import c.u;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Holds no state, so one shared instance serves every client.
 */
final class CacheControlInterceptor implements u {
    private static final CacheControlInterceptor INSTANCE = new CacheControlInterceptor();

    private CacheControlInterceptor() { }

    public static u getInstance() { return INSTANCE; }

    @Override
    public ac a(u.a_2 chain) throws IOException {
        aa request = chain.a();

        // The method is read before proceeding because only GET responses receive the default
        // lifetime.
        boolean isGetRequest = request.b().equals("GET");
        ac response = chain.a(request);
        c.d_2 cacheControl = response.k();

        // If GET request, and lacking valid Cache-Control directive, assign a max-age of one hour
        if(isGetRequest && (cacheControl.b() || cacheControl.a() || cacheControl.f() || cacheControl.c() == 0)) {
            final long maxAgeSeconds = TimeUnit.HOURS.toSeconds(1);
            // One hour is 3600 seconds, giving "public, max-age=3600". Responses to other methods
            // pass through unchanged.
            String cacheString = "public, max-age=" + maxAgeSeconds;

            return response.i()
                .a("Cache-Control", cacheString)
                .a();
        }

        return response;
    }
}
