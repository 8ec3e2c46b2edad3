/*
 * Robolectric test that opens a lesson through LessonScreen, taps its author header and checks the
 * profile screen this starts. It checks the collapsing toolbar's name, the About text, and the
 * author's lessons and series in list order. The clock rule from LessonScreen wraps the test.
 */
package com.norlador.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;

import com.norlador.Idle;
import com.norlador.ScreenText;
import com.norlador.R;
import com.norlador.Tap;
import com.norlador.TestScreens;
import com.norlador.ui.lesson.LessonScreen;
import com.norlador.ui.lesson.LessonViewerActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ApiServer;

/**
 * J33: the lesson's author opens the author's profile with their content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AuthorInfoActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    @Rule
    public final TestRule clock = LessonScreen.heldClock();

    @Test
    public void theLessonsAuthorOpensTheirProfileWithTheirLessonsAndSeries() throws Exception {
        // Opens lesson 3 for this address. Its author is the one whose profile is checked below.
        LessonViewerActivity lesson = LessonScreen.openLesson("author@example.com", 3);
        Tap.view(lesson.findViewById(R.id.author_header));
        Intent intent = shadowOf(lesson).getNextStartedActivity();
        assertEquals(AuthorInfoActivity.class.getName(), intent.getComponent().getClassName());

        AuthorInfoActivity author = Robolectric.buildActivity(AuthorInfoActivity.class, intent).setup().get();
        // The list is found by type inside the content frame. Its adapter may only be set once
        // data arrives, so the wait checks for null before counting items.
        RecyclerView list = TestScreens.find(author.findViewById(R.id.content_frame), RecyclerView.class);
        Idle.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        String screen = ScreenText.of(author.findViewById(android.R.id.content));
        assertEquals("Tomas Lind", ((CollapsingToolbarLayout) author.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        assertTrue(screen, screen.startsWith("About\nHistorian of trade routes and the cities they built.\n"));
        // A lesson shows its title, points and summary. A series adds its lesson count, here 2
        // lessons.
        assertTrue(screen, screen.contains("\nThe silk road\n10 points\nRoads of trade between east and west.\n"
                + "Trade routes\n30 points\nHow goods and ideas travelled.\n2 lessons\n"
                + "Caravan cities\n20 points\nOases that grew rich on passing trade.\n"));
    }
}
