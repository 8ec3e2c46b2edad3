package com.norlador.ui.lesson;

import static com.norlador.ui.lesson.LessonScreen.dragTo;
import static com.norlador.ui.lesson.LessonScreen.openLesson;
import static com.norlador.ui.lesson.LessonScreen.savedPosition;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.norlador.Idle;
import com.norlador.R;
import com.norlador.ScreenText;
import com.norlador.TestAccounts;
import com.norlador.rest.RestApi;
import com.norlador.ui.paywall.PaywallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import server.ApiServer;

/**
 * J28: watch a lesson or a series through the video player stand-in, with progress saved; the
 * viewer's premium check.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonViewerActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    @Before
    public void holdClock() {
        LessonScreen.holdClock();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void watchingALessonSavesItsPositionAndItsEndAwardsThePoints() throws Exception {
        LessonViewerActivity activity = openLesson("watcher@example.com", 1);
        String screen = ScreenText.of(activity.findViewById(android.R.id.content));
        assertTrue(screen, screen.contains("Why the sky is blue\nPart 1 of 2: Everyday physics"));

        dragTo(activity, 45000);
        Idle.until(() -> savedPosition(1) == 45000);
        assertNull(ShadowToast.getLatestToast());

        dragTo(activity, 149990);
        Idle.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("+10 points in Science\n", ScreenText.of(ShadowToast.getLatestToast().getView()));
        assertTrue(activity.getViewModel().lessonEnded.b());
    }

    @Test
    public void aSeriesOpensItsFirstLessonWithANewSession() throws Exception {
        RestApi.setAuthToken(TestAccounts.signUp("series@example.com", "secret1"));
        LessonViewerActivity activity = LessonScreen.open(
                LessonViewerActivity.createSeriesIntent(RuntimeEnvironment.getApplication(), 2, null, null));
        String screen = ScreenText.of(activity.findViewById(android.R.id.content));
        assertTrue(screen, screen.contains("The silk road\nPart 1 of 2: Trade routes"));
        assertEquals(0, savedPosition(3));
    }

    @Test
    public void aLockedLessonSendsAUserWhoIsNotPremiumToThePaywall() throws Exception {
        LessonViewerActivity activity = openLesson("free@example.com", 4);
        assertTrue(activity.isFinishing());
        assertEquals(PaywallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(activity.findViewById(R.id.player_view));
    }
}
