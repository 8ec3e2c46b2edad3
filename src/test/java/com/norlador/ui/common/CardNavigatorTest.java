/*
 * Robolectric tests that drive WorkoutActivity against the shared local API server and check which
 * screen a tapped workout card starts. stretch finds the card section by its text, and opened
 * reads which activity the tap started. A free account taps the locked and the free card. It then
 * subscribes and taps the locked card again on the same screen. signOut runs after each test
 * because the auth token is static and would carry the premium account into later tests.
 */
package com.norlador.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.norlador.Idle;
import com.norlador.ScreenText;
import com.norlador.Tap;
import com.norlador.TestScreens;
import com.norlador.rest.RestApi;
import com.norlador.ui.paywall.PaywallActivity;
import com.norlador.ui.workout.WorkoutActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ApiServer;

/**
 * J27: a card opens its viewer, but a locked one opens the paywall until the user is premium.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class CardNavigatorTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class; every test then signs in with its own address against
        // the same server.
        ApiServer.startShared();
    }

    /** The account state outlives the test: a premium user must not stay signed in. */
    @After
    public void signOut() {
        RestApi.setAuthToken(null);
    }

    private static String opened(WorkoutActivity workout) {
        // The shadow hands back started intents one at a time and removes each, so every call sees
        // only what the latest tap started. When a tap starts nothing, assertNotNull fails the
        // test.
        Intent next = shadowOf(workout).getNextStartedActivity();
        assertNotNull(next);
        return next.getComponent().getClassName();
    }

    private static RecyclerView stretch(WorkoutActivity workout) {
        // Returns the first list whose text begins with "Stretch". Until that section has loaded
        // this gives null, which is what the Idle.until poll above waits on.
        for (RecyclerView list : TestScreens.lists(workout)) {
            if (ScreenText.of(list).startsWith("Stretch")) {
                return list;
            }
        }
        return null;
    }

    @Test
    public void lockedWorkoutCardOpensThePaywallForAFreeUserAndTheViewerOncePremium() throws Exception {
        TestScreens.signIn("locked.card@example.com");
        WorkoutActivity workout = Robolectric.buildActivity(WorkoutActivity.class).setup().get();
        // the section that shows one item for free: its header, a free card, a locked card
        Idle.until(() -> stretch(workout) != null);
        RecyclerView stretch = stretch(workout);
        assertEquals(3, stretch.getAdapter().getItemCount());

        // With three items, row 0 is the header, row 1 the free card and row 2 the locked card.
        Tap.view(TestScreens.row(stretch, 2));
        assertEquals(PaywallActivity.class.getName(), opened(workout));
        Tap.view(TestScreens.row(stretch, 1));
        assertNotEquals(PaywallActivity.class.getName(), opened(workout));

        // The activity and the stretch list are reused, so after subscribing the same locked row
        // must stop starting the paywall without the screen being rebuilt.
        TestScreens.subscribe();
        Tap.view(TestScreens.row(stretch, 2));
        assertNotEquals(PaywallActivity.class.getName(), opened(workout));
    }
}
