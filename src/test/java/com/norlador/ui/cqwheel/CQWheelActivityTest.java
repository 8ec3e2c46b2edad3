/*
 * Tests CQWheelActivity against the shared server: tapping a wheel slice opens that category's
 * PromotedTrackActivity, the History and Browse pages list and open content, and the progress
 * sheet shows points per category. open signs in a fresh address for each test, so progress saved
 * on the server by one test does not show in another. It can also complete a puzzle before the
 * activity is built. tapSlice and list locate things by geometry and page index, so they depend on
 * the wheel layout and on the pager's page order.
 */
package com.norlador.ui.cqwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.Idle;
import com.norlador.R;
import com.norlador.ScreenText;
import com.norlador.Tap;
import com.norlador.TestScreens;
import com.norlador.rest.RestApi;
import com.norlador.ui.AnalyticsTracker;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.ui.lesson.LessonViewerActivity;
import com.norlador.ui.puzzle.PuzzleViewerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ApiServer;

/**
 * J16: the category wheel opens a category's promoted track; J17: the History and Browse pages;
 * J18: the progress sheet per category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class CQWheelActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // The server is shared by every test class that calls this.
        ApiServer.startShared();
    }

    private static CQWheelActivity open(String email, Integer puzzleDone) throws Exception {
        TestScreens.signIn(email);
        if (puzzleDone != null) {
            // Blocks until the server has recorded the puzzle, so the activity's first load
            // already includes it.
            RestApi.getPublicApi().completePuzzle(puzzleDone, RestApi.getAuthToken()).toBlocking().single();
        }
        return Robolectric.buildActivity(CQWheelActivity.class).setup().get();
    }

    /** Taps the middle of slice n of the wheel (4 equal slices from 247.5 degrees) and returns what it started. */
    private static Intent tapSlice(CQWheelActivity activity, int n) {
        View chart = activity.findViewById(R.id.chart);
        // Slices are 90 degrees wide, so adding 45 aims at the middle. Slice 0 sits at 292.5
        // degrees, between 247.5 and 337.5.
        double angle = Math.toRadians(247.5 + 45 + 90 * n);
        // Both offsets scale with the height, so the tap lands on a circle of 0.35 × height around
        // the chart's centre.
        float x = chart.getWidth() / 2f + (float) Math.cos(angle) * chart.getHeight() * 0.35f;
        float y = chart.getHeight() / 2f + (float) Math.sin(angle) * chart.getHeight() * 0.35f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap. If no slice handled it, the
        // returned intent is null.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aSliceOfTheWheelOpensItsCategorysPromotedTrack() throws Exception {
        CQWheelActivity activity = open("wheel@example.com", null);
        Intent science = tapSlice(activity, 0);
        assertEquals(PromotedTrackActivity.class.getName(), science.getComponent().getClassName());
        // Slice 0 carries category id 1 and slice 2 carries id 3; 0 is the default used when the
        // extra is missing.
        assertEquals(1, science.getIntExtra("category_id", 0));
        assertEquals(3, tapSlice(activity, 2).getIntExtra("category_id", 0));
    }

    private static RecyclerView list(CQWheelActivity activity, int page) throws Exception {
        ViewGroup pager = activity.findViewById(R.id.viewpager);
        // The page is picked by the pager's child index, and the poll waits until rows have been
        // bound.
        RecyclerView list = pager.getChildAt(page).findViewById(R.id.rv);
        Idle.until(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void historyShowsWhatIWorkedOnAfterProgressIsSavedAndBrowseShowsTheTracksWithSeeAll() throws Exception {
        CQWheelActivity activity = open("history@example.com", null);
        // The empty-state text must show first, so that the later history content is seen as a
        // refresh rather than the first load.
        Idle.until(() -> ScreenText.of(activity.findViewById(R.id.viewpager)).startsWith("Nothing watched yet.\n"));

        // Progress saved elsewhere (as the lesson screen does) refreshes the history.
        RestApi.getPublicApi().completePuzzle(3, RestApi.getAuthToken()).toBlocking().single();
        // Puzzle 3 counts toward arts (the progress test sees it raise arts to 5 points), so the
        // arts history is invalidated to make the page reload.
        AnalyticsTracker.getInstance().invalidateHistory("arts");
        RecyclerView history = list(activity, 0);
        assertEquals("Name that colour\n5 points\nQuiz\n", ScreenText.of(history));
        Tap.view(history.getChildAt(0));
        assertEquals(PuzzleViewerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Tap.text(activity.getWindow().getDecorView(), activity.getString(R.string.tab_browse));
        RecyclerView browse = list(activity, 1);
        // Child 0 is the track header with its See all button, and child 1 is the track's first
        // lesson.
        assertTrue(ScreenText.of(browse).startsWith("Light and sky\nSee all\nWhy the sky is blue\n"));
        Tap.view(browse.getChildAt(1));
        assertEquals(LessonViewerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Tap.view(browse.getChildAt(0).findViewById(R.id.see_all));
        Intent seeAll = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryBrowseActivity.class.getName(), seeAll.getComponent().getClassName());
        assertEquals("Light and sky", seeAll.getStringExtra("category_name"));
    }

    @Test
    public void progressSheetShowsPointsPerCategoryAndARowOpensItsCategory() throws Exception {
        CQWheelActivity activity = open("progress@example.com", 3);
        // The points are refreshed and awaited before the menu opens, so the sheet's rows already
        // show the saved 5 points.
        AccountViewModel.getInstance().refresh();
        Idle.until(() -> AccountViewModel.getInstance().getItem("arts").getPoints() == 5);
        shadowOf(activity).clickMenuItem(R.id.promoted_tracks_progress);
        Idle.until(() -> activity.getSupportFragmentManager().findFragmentByTag(CategoryListFragment.class.getName()) != null);
        CategoryListFragment sheet = (CategoryListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CategoryListFragment.class.getName());
        // Rows follow category order, so the Arts row at index 2 opens category id 3.
        assertEquals("Science 0/100\nHistory 0/100\nArts 5/80\nMind 0/80\n", ScreenText.of(sheet.getView()));

        Tap.view(((ViewGroup) sheet.getView().findViewById(R.id.tracks)).getChildAt(2));
        Intent arts = shadowOf(activity).getNextStartedActivity();
        assertEquals(PromotedTrackActivity.class.getName(), arts.getComponent().getClassName());
        assertEquals(3, arts.getIntExtra("category_id", 0));
        // The sheet removes itself after starting the category screen; the poll waits for that.
        Idle.until(() -> !sheet.isAdded());
    }
}
