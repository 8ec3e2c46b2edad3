/*
 * Exercises RestApi end to end against the shared server. It covers tokens on authenticated calls,
 * and how the cached public client, the network-only client and offline mode answer the same
 * tracks request.
 */
package com.norlador.rest;

import retrofit2.adapter.rxjava.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.norlador.TestAccounts;
import com.norlador.util.NetworkUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import server.ApiServer;

/**
 * The rules in rest/ that every job rests on, through the app's own RestApi against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RestApiServerTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.startShared();
    }

    @Test
    public void theStoredTokenReachesAuthenticatedCallsAndAWrongOneIsRefused() {
        RestApi.setAuthToken(TestAccounts.signUp("token@example.com", "secret1"));
        assertEquals("token@example.com",
                RestApi.getApi(true).getUser(RestApi.getAuthToken()).toBlocking().single().getUser().getEmail());
        try {
            RestApi.getApi(true).getUser("not-a-token").toBlocking().single();
            fail();
        } catch (HttpException e) {
            // Retrofit's RxJava adapter reports a non-2xx reply as an HttpException carrying the
            // status.
            assertEquals(401, e.code());
        }
    }

    @Test
    public void theCacheAnswersOfflineAndTheNetworkOnlyClientSkipsItOnline() throws Exception {
        RestApi.getPublicApi().getTracks().toBlocking().single();
        int requests = server.requestCount();
        RestApi.getPublicApi().getTracks().toBlocking().single();
        // The count is the same, so the second public call came from the cache.
        assertEquals(requests, server.requestCount());
        RestApi.getApi(true).getTracks().toBlocking().single();
        // getApi(true) skips the cache while online, so there is exactly one more request.
        assertEquals(requests + 1, server.requestCount());

        // Called first, so that the static connectivityManager is in place before reflection reads
        // it.
        NetworkUtils.isNetworkAvailable();
        Field manager = NetworkUtils.class.getDeclaredField("connectivityManager");
        manager.setAccessible(true);
        // With no active network, NetworkUtils reports offline.
        shadowOf((ConnectivityManager) manager.get(null)).setActiveNetworkInfo(null);
        assertFalse(NetworkUtils.isNetworkAvailable());
        assertFalse(RestApi.getApi(true).getTracks().toBlocking().single().getTracks().isEmpty());
        // The count is unchanged, so while offline the same client answered from the cache.
        assertEquals(requests + 1, server.requestCount());
    }
}
