/*
 * Tells cache hits from misses by counting the requests the shared server receives around
 * RestApi's clear methods. Each test signs up a new account and uses its token for every call.
 */
package com.norlador.rest;

import rx.Observable;

import static org.junit.Assert.assertEquals;

import com.norlador.TestAccounts;
import com.norlador.rest.api.CuriousApi;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.UUID;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/**
 * RestApi's cache eviction, seen as which repeated requests reach the server stand-in again.
 */
@RunWith(RobolectricTestRunner.class)
public class RestApiCacheTest {
    private static ApiServer server;
    private CuriousApi api;
    private String token;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.startShared();
    }

    @Before
    public void signUp() {
        // A random email makes every run a new account on the shared server.
        token = TestAccounts.signUp("cache." + UUID.randomUUID() + "@mail.example", "secret1");
        api = RestApi.getPublicApi();
    }

    /** How many of the requests reached the server; the others came from the cache. */
    private static int served(Observable<?>... requests) {
        int before = server.requestCount();
        for (Observable<?> request : requests)
            request.toBlocking().single();
        // Counted as a difference, because the shared server has also served earlier tests and
        // start-up calls.
        return server.requestCount() - before;
    }

    private Observable<?> history(String category) {
        return api.getContent("history", token, category, null);
    }

    private Observable<?> workout(long id) {
        return api.getWorkoutById((int) id, token);
    }

    @Test
    public void categoryHistoryEvictsThatCategoryAndTheUnfilteredListOnly() {
        assertEquals(3, served(history("science"), history("arts"), history(null)));
        assertEquals(0, served(history("science"), history("arts"), history(null)));

        // Evicts the science list and the unfiltered one: two of the three repeats reach the
        // server, and arts stays cached.
        RestApi.clearCategoryHistory("science");
        assertEquals(2, served(history("science"), history(null)));
        assertEquals(0, served(history("arts")));

        // A null category evicts all three category lists.
        RestApi.clearCategoryHistory(null);
        assertEquals(3, served(history("science"), history("arts"), history(null)));
    }

    @Test
    public void focusAndWorkoutEvictionsTouchOnlyTheirOwnEntries() {
        // Today's epoch day in UTC serves as the workout id, and today − 1 as yesterday's.
        long today = LocalDate.now(ZoneOffset.UTC).toEpochDay();
        Observable<?> focus = api.getFocusContent(token, null), latest = api.getWorkout(token);
        assertEquals(4, served(focus, latest, workout(today), workout(today - 1)));

        RestApi.clearFocus();
        assertEquals(1, served(focus));
        assertEquals(0, served(latest, workout(today), workout(today - 1)));

        // Evicts the latest workout and today's, leaving yesterday's workout and the focus content
        // cached.
        RestApi.clearWorkouts((int) today);
        assertEquals(2, served(latest, workout(today)));
        assertEquals(0, served(workout(today - 1), focus));
    }
}
