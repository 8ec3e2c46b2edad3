/*
 * Runs CacheControlInterceptor as a network interceptor on a plain OkHttpClient against
 * MockWebServer, and reads back the Cache-Control header the caller gets. GET responses that
 * forbid caching or carry no freshness end up with an hour of public caching; other methods and
 * fresh responses keep the server's header.
 */
package com.norlador.rest;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CacheControlInterceptorTest {
    private final MockWebServer server = new MockWebServer();
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server.start();
        // A network interceptor sees the server's response before it reaches the caller, so its
        // rewrite is what the test reads.
        client = new OkHttpClient.Builder().addNetworkInterceptor(CacheControlInterceptor.getInstance()).build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String cacheControlOf(String method, String served) throws Exception {
        server.enqueue(new MockResponse().setHeader("Cache-Control", served).setBody("{}"));
        // OkHttp rejects a body on GET and requires one on POST, which decides the body here.
        RequestBody body = method.equals("GET") ? null : RequestBody.create(MediaType.get("application/json"), "{}");
        // try-with-resources closes the response body, freeing the connection for the next call.
        try (Response response = client.newCall(new Request.Builder().url(server.url("/x")).method(method, body).build()).execute()) {
            return response.header("Cache-Control");
        }
    }

    @Test
    public void givesGetResponsesThatForbidCachingAnHourOfFreshness() throws Exception {
        assertEquals("public, max-age=3600", cacheControlOf("GET", "no-store"));
        assertEquals("public, max-age=3600", cacheControlOf("GET", "no-cache"));
        assertEquals("public, max-age=3600", cacheControlOf("GET", "max-age=0"));
        assertEquals("public, max-age=3600", cacheControlOf("GET", "must-revalidate, max-age=60"));
    }

    @Test
    public void leavesOtherMethodsAndFreshGetResponsesAlone() throws Exception {
        assertEquals("no-store", cacheControlOf("POST", "no-store"));
        assertEquals("max-age=60", cacheControlOf("GET", "max-age=60"));
    }
}
