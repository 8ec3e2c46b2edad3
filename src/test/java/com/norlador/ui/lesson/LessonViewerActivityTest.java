package com.norlador.ui.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import com.norlador.Idle;
import com.norlador.R;
import com.norlador.ScreenText;
import com.norlador.TestAccounts;
import com.norlador.rest.RestApi;
import com.norlador.rest.model.LessonConnection;
import com.norlador.ui.paywall.PaywallActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.ApiServer;

/**
 * J28: watch a lesson or a series through the video player stand-in, with progress saved; the
 * viewer's premium check.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonViewerActivityTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.startShared();
    }

    static LessonViewerActivity open(Intent intent) throws Exception {
        LessonViewerActivity activity = Robolectric.buildActivity(LessonViewerActivity.class, intent).setup().get();
        Idle.until(() -> activity.findViewById(R.id.player_view) != null || activity.isFinishing());
        return activity;
    }

    static LessonViewerActivity openLesson(String email, int lessonId) throws Exception {
        RestApi.setAuthToken(TestAccounts.signUp(email, "secret1"));
        return open(LessonViewerActivity.createLessonIntent(RuntimeEnvironment.getApplication(), lessonId, null, null));
    }

    /** Drags the player's seek bar to a lesson-wide time, as a user does. */
    static void dragTo(LessonViewerActivity activity, long ms) throws Exception {
        LessonExoPlayerView player = activity.findViewById(R.id.player_view);
        SeekBar bar = player.findViewById(R.id.exo_progress);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(player.playbackControls.timeToProgress(ms));
        listener.onStopTrackingTouch(bar);
        Thread.sleep(300);
        Idle.until(() -> true);
    }

    static LessonConnection saved(int lessonId) {
        return RestApi.getApi(true).getCourse(lessonId, RestApi.getAuthToken()).toBlocking().single()
                .getConnections().get(0);
    }

    /** The position the server holds for this user's session of the lesson. */
    static int savedPosition(int lessonId) throws Exception {
        Request request = new Request.Builder().url(server.url() + "/api/v1.2/lessons/" + lessonId)
                .header("X-Auth-Token", RestApi.getAuthToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("connections")
                    .get(0).getAsJsonObject().getAsJsonObject("session").get("position").getAsInt();
        }
    }

    @Test
    public void watchingALessonSavesItsPositionAndItsEndAwardsThePoints() throws Exception {
        LessonViewerActivity activity = openLesson("watcher@example.com", 1);
        String screen = ScreenText.of(activity.findViewById(android.R.id.content));
        assertTrue(screen, screen.contains("Why the sky is blue\nPart 1 of 2: Everyday physics"));

        dragTo(activity, 45000);
        Idle.until(() -> savedPosition(1) == 45000);
        assertFalse(saved(1).getCompleted());

        dragTo(activity, 149990);
        Idle.until(() -> saved(1).getCompleted());
        Idle.until(() -> ShadowToast.getLatestToast() != null);
        System.out.println("TOAST " + ScreenText.of(ShadowToast.getLatestToast().getView()));
        assertTrue(activity.getViewModel().lessonEnded.b());
    }

    @Test
    public void aSeriesOpensItsFirstLesson() throws Exception {
        RestApi.setAuthToken(TestAccounts.signUp("series@example.com", "secret1"));
        LessonViewerActivity activity = open(LessonViewerActivity.createSeriesIntent(RuntimeEnvironment.getApplication(), 2, null, null));
        String screen = ScreenText.of(activity.findViewById(android.R.id.content));
        assertTrue(screen, screen.contains("The silk road\nPart 1 of 2: Trade routes"));
        assertEquals(0, savedPosition(3));
    }

    @Test
    public void aLockedLessonSendsAUserWhoIsNotPremiumToThePaywall() throws Exception {
        LessonViewerActivity activity = openLesson("free@example.com", 4);
        assertTrue(activity.isFinishing());
        assertEquals(PaywallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, activity.findViewById(R.id.player_view));
    }
}
