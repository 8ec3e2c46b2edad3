/*
 * Test helper that signs in a user, opens the lesson viewer and controls time for its player. A
 * JUnit rule installs a TestScheduler as RxJava's computation scheduler, so player position ticks
 * happen only when a test advances that clock. After opening a viewer the helper keeps its
 * controller, so tests can send configuration changes or recreate the screen. dragTo moves the
 * seek bar through its own listener and then advances the clock, so the player reports the new
 * position. savedPosition asks the server directly, so a test can confirm that a save really
 * arrived.
 */
package com.norlador.ui.lesson;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.google.gson.JsonParser;
import com.norlador.Idle;
import com.norlador.R;
import com.norlador.TestScreens;
import com.norlador.databinding.LessonBinding;
import com.norlador.rest.RestApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import server.ApiServer;

/**
 * Opens the lesson viewer for a new signed-in user. The player's 50 ms position ticks run on a
 * test clock, so they come only when a test lets time pass (tick), as the main looper does.
 */
public final class LessonScreen {
    /**
     * The scheduler set by the most recent heldClock rule, which tick advances. It is null until a
     * rule's before() has run, so tick and dragTo need the rule in place.
     */
    private static TestScheduler clock;
    /**
     * The controller of the viewer that was opened last. Each call to open overwrites it, so tests
     * that call configurationChange or recreate always act on the newest screen.
     */
    public static ActivityController<LessonViewerActivity> controller;

    private LessonScreen() {
    }

    /**
     * A rule that gives each test its own player clock before the viewer opens and lets it go
     * afterwards, so the players of earlier tests' screens stay still.
     */
    public static TestRule heldClock() {
        return new ExternalResource() {
            @Override
            protected void before() {
                TestScheduler own = new TestScheduler();
                clock = own;
                // The hook returns the local own rather than reading the field, so players created
                // under an earlier test keep that test's scheduler, which nothing advances any
                // more.
                RxJavaHooks.setOnComputationScheduler(scheduler -> own);
            }

            @Override
            protected void after() {
                // reset clears every RxJava hook, not only this one, so later tests start with the
                // default schedulers.
                RxJavaHooks.reset();
            }
        };
    }

    public static LessonViewerActivity open(Intent intent) throws Exception {
        // setup() runs the full create, start, resume and visible sequence, so the viewer's layout
        // and its first requests have started.
        controller = Robolectric.buildActivity(LessonViewerActivity.class, intent).setup();
        LessonViewerActivity activity = controller.get();
        // No player time passes yet, so the first position the player reports is the one a test
        // seeks to, and its save is the only one in flight.
        Idle.until(() -> activity.findViewById(R.id.player_view) != null || activity.isFinishing());
        return activity;
    }

    public static LessonViewerActivity openLesson(String email, int lessonId) throws Exception {
        TestScreens.signIn(email);
        // The two trailing nulls are passed as given, and the lesson id alone picks the lesson.
        return open(LessonViewerActivity.createLessonIntent(RuntimeEnvironment.getApplication(), lessonId, null, null));
    }

    public static LessonBinding binding(LessonViewerActivity activity) {
        // The first child of the content frame is the root of the inflated layout, and data
        // binding gives back the binding attached to it.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Lets 200 ms of player time pass and runs what it posts to the main thread. */
    public static void tick() throws Exception {
        // With 50 ms player ticks, 200 ms lets four position reports go out.
        clock.advanceTimeBy(200, TimeUnit.MILLISECONDS);
        Idle.until(() -> true);
    }

    /** Drags the player's seek bar to a lesson-wide time, as a user does. */
    public static void dragTo(LessonViewerActivity activity, long ms) throws Exception {
        LessonExoPlayerView player = activity.findViewById(R.id.player_view);
        SeekBar bar = player.findViewById(R.id.exo_progress);
        // Using the bar's own listener, with start and stop around the change, makes the controls
        // treat this as a user drag, not a programmatic update.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        // timeToProgress turns lesson-wide milliseconds into the bar's progress units.
        bar.setProgress(player.playbackControls.timeToProgress(ms));
        listener.onStopTrackingTouch(bar);
        // Lets player time pass so the new position is reported and saved.
        tick();
    }

    /** The position the server holds for this user's session of the lesson. */
    public static int savedPosition(int lessonId) throws Exception {
        // The request carries the signed-in user's token, so the server answers with this user's
        // session.
        Request request = new Request.Builder().url(ApiServer.startShared().url() + "/api/v1.2/lessons/" + lessonId)
                .header("X-Auth-Token", RestApi.getAuthToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Reads the position from the first connection's session and throws if the lesson has
            // no connection.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("connections")
                    .get(0).getAsJsonObject().getAsJsonObject("session").get("position").getAsInt();
        }
    }
}
