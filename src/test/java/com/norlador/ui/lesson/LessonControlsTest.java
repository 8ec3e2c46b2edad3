/*
 * Drives the lesson viewer's player controls the way a user would and checks what the activity
 * does in response. The fullscreen test follows one path through a single screen: fullscreen is
 * requested, the test applies the rotation itself, Back leaves fullscreen, and replay restarts
 * after the end. The media-key test checks that seeks are measured within the current segment, not
 * across the whole lesson. The share test checks the chooser and the send intent it wraps. Every
 * test relies on the shared API server and on the per-test player clock from LessonScreen.
 */
package com.norlador.ui.lesson;

import static com.norlador.ui.lesson.LessonScreen.dragTo;
import static com.norlador.ui.lesson.LessonScreen.openLesson;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.norlador.R;
import com.norlador.Tap;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/**
 * J29: fullscreen, rotation, Back, media keys and replay on the player; J30: share a lesson.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonControlsTest {

    /**
     * The server must be up before any test signs in or opens a lesson, because both go through
     * it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    /**
     * Each test gets a fresh Rx computation clock, so the player's position ticks only happen when
     * LessonScreen.tick or dragTo advance it.
     */
    @Rule
    public final TestRule clock = LessonScreen.heldClock();

    @Test
    public void fullscreenTurnsThePhoneRotationGoesImmersiveBackLeavesItAndReplayStartsOver() throws Exception {
        // Signs in as a new user and opens lesson 2.
        LessonViewerActivity activity = openLesson("controls@example.com", 2);
        LessonExoPlayerView player = activity.findViewById(R.id.player_view);

        // A tap on the video shows its controls.
        Tap.view(player);
        // The first tap only reveals the controls, so this second tap is the one that can reach
        // the fullscreen button.
        Tap.view(player.playbackControls.binding.fullscreenButton);
        // Fullscreen requests sensor landscape rather than fixed landscape, so either landscape
        // side is accepted.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        // The requested orientation is only recorded here, so the test switches the qualifiers
        // itself and passes the change to the activity through the controller that opened it.
        RuntimeEnvironment.setQualifiers("+land");
        LessonScreen.controller.configurationChange();
        assertTrue(activity.getViewModel().fullscreen.get());
        // Only the two immersive bits are masked out and compared, so other flags on the decor
        // view do not affect the check.
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION,
                flags & (View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION));
        // After 3 s of main-looper time the request relaxes to plain sensor, so the user can
        // rotate again while staying fullscreen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, activity.getRequestedOrientation());

        // Back in fullscreen is expected to ask for portrait instead of closing the screen, which
        // the isFinishing check confirms.
        activity.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(activity.isFinishing());
        RuntimeEnvironment.setQualifiers("+port");
        LessonScreen.controller.configurationChange();
        assertFalse(activity.getViewModel().fullscreen.get());
        // Once back in portrait, every system UI flag is expected to be cleared, not just the two
        // immersive ones.
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility());

        // The test expects a drag to 119990 ms to end lesson 2, which shows the replay button.
        dragTo(activity, 119990);
        assertTrue(activity.getViewModel().lessonEnded.get());
        View replay = activity.findViewById(R.id.replay);
        assertTrue(replay.isShown());
        Tap.view(replay);
        assertFalse(activity.getViewModel().lessonEnded.get());
        // Replay is expected to seek the player back to 0 and clear the ended flag.
        assertEquals(0, player.playbackControls.getPlayer().getCurrentPosition());
    }

    /**
     * In lesson-wide time, 75000 ms lies 15000 ms into the second segment, which is window 1.
     * Rewind is expected to land at 10000 (15000 − 5000) and fast-forward at 25000 (10000 +
     * 15000), both still in window 1. From 10000 ms in window 0, Next jumps to the start of window
     * 1.
     */
    @Test
    public void mediaKeysSeekFromWhereTheSecondSegmentStands() throws Exception {
        // Lesson 1 plays 0-60 s of its video, then 60-150 s.
        LessonViewerActivity activity = openLesson("keys@example.com", 1);
        LessonExoPlayerView player = activity.findViewById(R.id.player_view);
        ExoPlayer exo = player.playbackControls.getPlayer();
        dragTo(activity, 75000);
        // Reveals the controls, so the key events reach a view that handles them.
        Tap.view(player);

        press(activity, KeyEvent.KEYCODE_MEDIA_REWIND);
        assertEquals(1, exo.getCurrentWindowIndex());
        assertEquals(10000, exo.getCurrentPosition());
        press(activity, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        assertEquals(1, exo.getCurrentWindowIndex());
        assertEquals(25000, exo.getCurrentPosition());
        dragTo(activity, 10000);
        press(activity, KeyEvent.KEYCODE_MEDIA_NEXT);
        assertEquals(1, exo.getCurrentWindowIndex());
        assertEquals(0, exo.getCurrentPosition());
    }

    /**
     * Sends a full press, down and then up, through the activity, so a handler that acts on either
     * phase sees it.
     */
    private static void press(LessonViewerActivity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    @Test
    public void shareSendsTheLessonsAddressThroughTheChooser() throws Exception {
        // The share button is expected only on the end screen, so the lesson is first dragged to
        // its end.
        LessonViewerActivity activity = openLesson("share@example.com", 2);
        // Share stands beside replay once the lesson has ended.
        dragTo(activity, 119990);
        Tap.view(activity.findViewById(R.id.share));

        // The next started activity must be the chooser, with the real send intent carried as its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.share_lesson_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.share_lesson_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the lesson's web address, ending in its id, 2.
        assertEquals("https://www.service.example/lessons/2", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
