/*
 * Rewrites Cache-Control on responses to GET requests whose directives block or limit caching, so
 * the HTTP cache can store them. ApiClient installs the single shared instance as a network
 * interceptor.
 */
package com.norlador.rest;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

final class CacheControlInterceptor implements Interceptor {
    private static final CacheControlInterceptor INSTANCE = new CacheControlInterceptor();

    private CacheControlInterceptor() { }

    public static Interceptor getInstance() { return INSTANCE; }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        boolean isGetRequest = request.method().equals("GET");
        Response response = chain.proceed(request);
        CacheControl cacheControl = response.cacheControl();

        // If GET request, and lacking valid Cache-Control directive, assign a max-age of one hour
        if(isGetRequest && (cacheControl.noStore() || cacheControl.noCache() || cacheControl.mustRevalidate() || cacheControl.maxAgeSeconds() == 0)) {
            // TimeUnit gives 3600 seconds, so the header becomes "public, max-age=3600".
            final long maxAgeSeconds = TimeUnit.HOURS.toSeconds(1);
            String cacheString = "public, max-age=" + maxAgeSeconds;

            // Only the Cache-Control header is replaced. Non-GET responses, and responses whose
            // directives already allow reuse, pass through unchanged.
            return response.newBuilder()
                .header("Cache-Control", cacheString)
                .build();
        }

        return response;
    }
}
