/*
 * Opens a puzzle from a lesson's related content and drives the puzzle page through its JavaScript
 * bridge. The test signs up to get a token and opens lesson 2 in the viewer. It then scrolls the
 * Lessons tab to its last row, a puzzle, and builds the puzzle viewer from the intent that tapping
 * it starts. It checks that the page loads with the token in a header, then calls the bridge's
 * methods directly as the page script would: completion gives a points toast, and closing finishes
 * the viewer.
 */
package com.norlador.ui.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.norlador.Idle;
import com.norlador.R;
import com.norlador.ScreenText;
import com.norlador.Tap;
import com.norlador.TestAccounts;
import com.norlador.TestScreens;
import com.norlador.rest.RestApi;
import com.norlador.ui.common.content.ContentFragment;
import com.norlador.ui.lesson.LessonScreen;
import com.norlador.ui.lesson.LessonViewerActivity;

import java.lang.reflect.Method;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * J35: play a puzzle opened from a lesson's related content; its page reports completion and
 * closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PuzzleViewerActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    /**
     * The puzzle is reached through a lesson viewer, whose player needs the held clock.
     */
    @Rule
    public final TestRule clock = LessonScreen.heldClock();

    /** What the puzzle page's script does: calls the bridge the app exposed to it. */
    static void callPage(WebView page, String function) throws Exception {
        // Fetches the object the app registered on the web view under the name "Android".
        Object bridge = shadowOf(page).getJavascriptInterface("Android");
        // getMethod finds only public methods with no parameters, so every bridge method called
        // this way must take none.
        Method method = bridge.getClass().getMethod(function);
        // setAccessible lets the call go through even when the bridge's class is not public.
        method.setAccessible(true);
        method.invoke(bridge);
    }

    @Test
    public void finishingAPuzzleEarnsItsPointsAndClosingItLeaves() throws Exception {
        // Signing up directly hands back the token, which the page's header is later compared
        // against.
        String token = TestAccounts.signUp("puzzler@example.com", "secret1");
        RestApi.setAuthToken(token);
        LessonViewerActivity lesson = LessonScreen.open(
                LessonViewerActivity.createLessonIntent(RuntimeEnvironment.getApplication(), 2, null, 1));
        Tap.text(lesson.getWindow().getDecorView(), lesson.getString(R.string.tab_lessons));
        RecyclerView related = TestScreens.find(lesson.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContentFragment).findFirst().get().getView(), RecyclerView.class);
        // Exactly ten related items are expected, and the puzzle is the last one, at index 9.
        Idle.until(() -> related.getAdapter().getItemCount() == 10);
        related.scrollToPosition(9);
        // After scrolling, the test waits until the last laid-out row shows the puzzle before
        // tapping it.
        Idle.until(() -> ScreenText.of(related.getChildAt(related.getChildCount() - 1)).startsWith("Light and colour\n"));
        Tap.view(related.getChildAt(related.getChildCount() - 1));
        Intent intent = shadowOf(lesson).getNextStartedActivity();
        assertEquals(PuzzleViewerActivity.class.getName(), intent.getComponent().getClassName());

        PuzzleViewerActivity viewer = Robolectric.buildActivity(PuzzleViewerActivity.class, intent).setup().get();
        WebView page = TestScreens.find(viewer.findViewById(android.R.id.content), WebView.class);
        // The viewer loads the puzzle's page by its id, 1.
        assertEquals("https://www.service.example/puzzles/1", shadowOf(page).getLastLoadedUrl());
        // The page request carries the same token the test signed up with, in the X-Auth-Token
        // header.
        assertEquals(token, shadowOf(page).getLastAdditionalHttpHeaders().get("X-Auth-Token"));

        // Clears earlier toasts, so the wait below sees only the one from completion.
        ShadowToast.reset();
        callPage(page, "puzzleCompleted");
        Idle.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("+10 points in Science\n", ScreenText.of(ShadowToast.getLatestToast().getView()));

        callPage(page, "puzzleClosed");
        // The close call finishes the viewer right away, with no wait needed.
        assertTrue(viewer.isFinishing());
    }
}
