/*
 * Checks ApiClient against a MockWebServer made for each test. A Client subclass points the base
 * URL at that server, and probe sends one request through a Retrofit interface the client makes,
 * then returns what the server recorded. The tests cover the path prefix, basic credentials, the
 * User-Agent on phones and tablets, and the errors for auth names.
 */
package com.norlador.rest;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Build;

import com.norlador.rest.auth.BasicAuthInterceptor;

import okhttp3.Credentials;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.http.GET;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * Static because Client is a static nested class; setUp sets it before any probe.
     */
    private static String baseUrl;
    private final MockWebServer server = new MockWebServer();

    interface Probe {
        @GET("probe")
        Observable<Object> probe();
    }

    static class Client extends ApiClient {
        Client(String... authNames) { super(authNames); }

        @Override public String getBaseUrl() { return baseUrl; }
    }

    @BeforeClass
    public static void pointTheAppAtTheStandIn() throws Exception {
        // The app's own start-up calls go to the server stand-in.
        ApiServer.startShared();
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        // The root URL ends in /, which is removed here; the /api/v1.2/ seen in the recorded path
        // comes from the client.
        baseUrl = server.url("").toString().replaceAll("/$", "");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest probe(ApiClient client) throws Exception {
        // One canned reply per probe, enqueued before the call so that the server can answer it.
        server.enqueue(new MockResponse().setBody("{}"));
        client.create(Probe.class, true).probe().toBlocking().single();
        // takeRequest returns the request the server received, so its headers are what went over
        // the wire.
        return server.takeRequest();
    }

    @Test
    public void sendsTheCredentialsOfTheRegisteredAuthAndTheUserAgent() throws Exception {
        Client client = new Client("baseSecurity");
        client.setSecurityValue("qa", "secret");
        RecordedRequest request = probe(client);
        assertEquals("/api/v1.2/probe", request.getPath());
        // setSecurityValue supplies the user and password for the basic auth registered as
        // baseSecurity.
        assertEquals(Credentials.basic("qa", "secret"), request.getHeader("Authorization"));
        assertEquals("ExampleApp-Android/1.1.0+build.17 (Mobile; Android " + Build.VERSION.RELEASE + "; "
                + Build.MODEL + " Build/" + Build.ID + ")", request.getHeader("User-Agent"));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void namesTabletsInTheUserAgent() throws Exception {
        assertEquals("ExampleApp-Android/1.1.0+build.17 (Tablet; Android ",
                probe(new Client()).getHeader("User-Agent").substring(0, 51));
    }

    @Test
    public void rejectsUnknownAndRepeatedAuthNames() {
        try {
            // baseSecurity is accepted, so the failure comes from the second, unknown name.
            new Client("baseSecurity", "oauth");
            fail();
        } catch (RuntimeException e) {
            assertEquals("auth name \"oauth\" not found in available auth names", e.getMessage());
        }
        Client client = new Client("baseSecurity");
        try {
            client.addAuthorization("baseSecurity", new BasicAuthInterceptor());
            fail();
        } catch (RuntimeException e) {
            assertEquals("auth name \"baseSecurity\" already in api authorizations", e.getMessage());
        }
    }
}
