/*
 * Checks the launcher entry screen. The package's launch intent must name WelcomeActivity. With no
 * user signed in, its buttons start sign-up, through the interview screen flagged for sign-up, and
 * sign-in. With a user signed in, it starts the main tabs as soon as it is created and finishes
 * itself.
 */
package com.norlador.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norlador.R;
import com.norlador.Tap;
import com.norlador.TestScreens;
import com.norlador.ui.interview.InterviewActivity;
import com.norlador.ui.workout.WorkoutActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/**
 * J1: the launcher routes a new user to onboarding and a signed-in one to the main tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    @Test
    public void freshStartShowsWelcomeWhoseButtonsOpenSignUpAndSignIn() throws Exception {
        // Resolves the launcher activity that the manifest declares for the package.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.norlador");
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

        // Built from the launch intent itself, as the launcher would start it.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        Tap.view(welcome.findViewById(R.id.btn_get_started));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(InterviewActivity.class.getName(), next.getComponent().getClassName());
        // The interview screen is told to run as sign-up through its sign_up extra, which defaults
        // to false.
        assertTrue(next.getBooleanExtra("sign_up", false));

        Tap.view(welcome.findViewById(R.id.btn_sign_in));
        assertEquals(SignInActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInUserGoesStraightToTheMainTabs() throws Exception {
        // Signing in first makes the welcome screen route straight to the main tabs.
        TestScreens.signIn("routed@example.com");

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Routing happens during setup, so the next started activity is already recorded.
        assertEquals(WorkoutActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
