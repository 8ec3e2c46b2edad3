/*
 * Covers watching in the lesson viewer: position saves reaching the server, points awarded at the
 * end, keeping the lesson when the screen is recreated, opening a series, and the premium lock.
 * Each test opens a screen through LessonScreen, with the held player clock, and moves playback
 * only with dragTo. Toasts and the server's saved position show the side effects. Billing state
 * and the account's premium flag persist across tests, so they are reset after each one.
 */
package com.norlador.ui.lesson;

import static com.norlador.ui.lesson.LessonScreen.dragTo;
import static com.norlador.ui.lesson.LessonScreen.openLesson;
import static com.norlador.ui.lesson.LessonScreen.savedPosition;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.vending.billing.InAppBillingService;
import com.norlador.Idle;
import com.norlador.R;
import com.norlador.ScreenText;
import com.norlador.TestScreens;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.ui.paywall.PaywallActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * J28: watch a lesson or a series through the video player stand-in, with progress saved; the
 * viewer's premium check, before and after a purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonViewerActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    @Rule
    public final TestRule clock = LessonScreen.heldClock();

    @After
    public void tearDown() {
        // Clears the billing service's recorded purchases.
        InAppBillingService.reset();
        // The account view model is a shared singleton, so a premium flag left set would unlock
        // the next test's lessons.
        AccountViewModel.getInstance().premium.set(false);
    }

    @Test
    public void watchingALessonSavesItsPositionAndItsEndAwardsThePoints() throws Exception {
        LessonViewerActivity activity = openLesson("watcher@example.com", 1);
        String screen = ScreenText.of(activity.findViewById(android.R.id.content));
        assertTrue(screen, screen.contains("Why the sky is blue\nPart 1 of 2: Everyday physics"));

        // 45000 ms falls within the first 60 s segment.
        dragTo(activity, 45000);
        // Saving runs asynchronously, so the test polls the server until the position arrives.
        Idle.until(() -> savedPosition(1) == 45000);
        // No toast yet, because points come only at the lesson's end.
        assertNull(ShadowToast.getLatestToast());

        // 149990 ms is 10 ms short of the lesson's 150000 ms end, and the test expects that to
        // count as the end.
        dragTo(activity, 149990);
        Idle.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("+10 points in Science\n", ScreenText.of(ShadowToast.getLatestToast().getView()));
        assertTrue(activity.getViewModel().lessonEnded.get());
    }

    @Test
    public void aLessonOutsideASeriesKeepsItsLessonWhenTheScreenIsRecreated() throws Exception {
        openLesson("single@example.com", 5);
        // recreate destroys the activity and builds a new one, and controller.get then returns
        // that new instance.
        LessonScreen.controller.recreate();
        LessonViewerActivity again = LessonScreen.controller.get();
        String screen = ScreenText.of(again.findViewById(android.R.id.content));
        assertTrue(screen, screen.contains("Colour on the palette\nInformation\n"));
        // A lesson outside a series shows no "Part" line.
        assertFalse(screen, screen.contains("Part "));

        // The test expects 69990 ms to reach lesson 5's end and award its points.
        dragTo(again, 69990);
        Idle.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("+10 points in Arts\n", ScreenText.of(ShadowToast.getLatestToast().getView()));
    }

    @Test
    public void aSeriesOpensItsFirstLessonWithANewSession() throws Exception {
        TestScreens.signIn("series@example.com");
        LessonViewerActivity activity = LessonScreen.open(
                LessonViewerActivity.createSeriesIntent(RuntimeEnvironment.getApplication(), 2, null, null));
        String screen = ScreenText.of(activity.findViewById(android.R.id.content));
        assertTrue(screen, screen.contains("The silk road\nPart 1 of 2: Trade routes"));
        // The series' first lesson, id 3, is expected to start a new session at position 0.
        assertEquals(0, savedPosition(3));
    }

    @Test
    public void aLockedLessonSendsAUserWhoIsNotPremiumToThePaywallAndPlaysForOneWhoPaid() throws Exception {
        LessonViewerActivity locked = openLesson("free@example.com", 4);
        // A non-premium user opening locked lesson 4 makes the viewer finish itself and start the
        // paywall before the player view exists.
        assertTrue(locked.isFinishing());
        assertEquals(PaywallActivity.class.getName(), shadowOf(locked).getNextStartedActivity().getComponent().getClassName());
        assertNull(locked.findViewById(R.id.player_view));

        // The user buys a subscription in the store; the app tells the server, which makes them premium.
        Idle.until(() -> "free@example.com".equals(AccountViewModel.getInstance().userName.get()));
        TestScreens.subscribe();

        // A fresh viewer for the same lesson now passes the premium check and shows the second
        // part of its series.
        LessonViewerActivity paid = LessonScreen.open(
                LessonViewerActivity.createLessonIntent(RuntimeEnvironment.getApplication(), 4, null, null));
        assertFalse(paid.isFinishing());
        assertTrue(ScreenText.of(paid.findViewById(android.R.id.content)).contains("Caravan cities\nPart 2 of 2: Trade routes\n"));
    }
}
