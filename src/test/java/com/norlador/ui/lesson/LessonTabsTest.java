/*
 * Checks the lesson viewer's tabs: the information page, the attachments page, and the lessons
 * page with the series and related content. page selects a tab by tapping its view in the tab
 * strip and then finds the shown fragment by class. The tests read the rendered text with
 * ScreenText and check the intents started by tapping rows. Each test signs in a new user and
 * opens lesson 1 through LessonScreen, using its held player clock.
 */
package com.norlador.ui.lesson;

import static com.norlador.TestScreens.find;
import static com.norlador.ui.lesson.LessonScreen.binding;
import static com.norlador.ui.lesson.LessonScreen.openLesson;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.Idle;
import com.norlador.ScreenText;
import com.norlador.Tap;
import com.norlador.ui.common.content.ContentFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ApiServer;

/**
 * J31: the lesson's information and attachments; J32: its series and related lessons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class LessonTabsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    /**
     * Opening a lesson starts its player, so each test needs its own held Rx clock.
     */
    @Rule
    public final TestRule clock = LessonScreen.heldClock();

    /** Selects a tab and returns the view of its page's fragment. */
    static View page(LessonViewerActivity activity, int tab, Class<? extends Fragment> type) throws Exception {
        // The tab layout's first child is the strip that holds one view per tab, and tab picks
        // which one to tap.
        Tap.view(((ViewGroup) binding(activity).lessonHeader.tabs.tabLayout.getChildAt(0)).getChildAt(tab));
        // Returns the first attached fragment of the given class, so if two pages share a class
        // the earlier one wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Fails the test when no fragment of the type is attached after the tap.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void informationTabShowsTheLessonAndAnAttachmentOpensInAViewer() throws Exception {
        LessonViewerActivity activity = openLesson("info@example.com", 1);

        String info = ScreenText.of(page(activity, 0, AuthorFragment.class));
        // The information page is expected to begin with the lesson's CQ line.
        assertTrue(info, info.startsWith("CQ 3\n"));
        // The contents list shows each segment with its length, 1:00 and 1:30, matching lesson 1's
        // 60 s and 90 s segments.
        assertTrue(info, info.contains("Author\nAda Reyes\nPublished\n2017-03-02\nContents\n1. Sunlight (1:00)\n2. Scattering (1:30)\n"));

        RecyclerView attachments = find(page(activity, 1, LessonFragment.class), RecyclerView.class);
        assertEquals("Scattering, drawn\n", ScreenText.of(attachments));
        // An attachment opens through a chooser that wraps a view intent for its PDF address.
        Tap.view(attachments.getChildAt(0));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://media.service.example/pages/102.pdf", view.getDataString());
    }

    @Test
    public void lessonsTabListsTheSeriesThenRelatedLessonsWhichOpenInTheViewer() throws Exception {
        LessonViewerActivity activity = openLesson("series-tab@example.com", 1);

        View lessons = page(activity, 2, ContentFragment.class);
        RecyclerView list = find(lessons, RecyclerView.class);
        // The list fills in asynchronously, so the test waits for more than the header and the
        // first rows before reading it.
        Idle.until(() -> list.getAdapter().getItemCount() > 3);
        String screen = ScreenText.of(list);
        assertTrue(screen, screen.startsWith("Lessons in this series\nWhy the sky is blue\n"));
        assertTrue(screen, screen.contains("Tides and the moon\n15 points\nHow the moon pulls the sea twice a day.\nRelated\n"));

        // getChildAt counts rows that are laid out, so index 2 matches adapter position 2 only
        // while the list is unscrolled. Here that row is expected to open lesson 2.
        Tap.view(list.getChildAt(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LessonViewerActivity.class.getName(), next.getComponent().getClassName());
        // The lesson id travels in the intent extra named extra_lesson_id, with −1 returned when
        // it is missing.
        assertEquals(2, next.getIntExtra("extra_lesson_id", -1));
    }
}
