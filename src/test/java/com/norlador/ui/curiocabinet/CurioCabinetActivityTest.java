/*
 * Tests CurioCabinetActivity's two lists: the first lists curio streams by type, the second lists
 * items by date. A stream row starts CurioStreamItemsActivity, which the test builds from that
 * intent to check the stream's title and mixed items. The date list must interleave day headers
 * with that day's cards, place a day's cards side by side, and start nothing from a header.
 */
package com.norlador.ui.curiocabinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.norlador.R;
import com.norlador.ScreenText;
import com.norlador.Tap;
import com.norlador.TestScreens;
import com.norlador.ui.dailycurio.CurioViewerActivity;
import com.norlador.ui.lesson.LessonViewerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/**
 * J22 and J23: the curio cabinet tab, by type (streams and their items) and by date.
 */
@RunWith(RobolectricTestRunner.class)
public class CurioCabinetActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    @Test
    public void byTypeListsTheStreamsAndAStreamShowsItsMixedItemsWhichOpen() throws Exception {
        TestScreens.signIn("bytype@example.com");
        CurioCabinetActivity cabinet = Robolectric.buildActivity(CurioCabinetActivity.class).setup().get();
        RecyclerView streams = TestScreens.lists(cabinet).get(0);
        TestScreens.awaitItems(streams, 2);

        Tap.view(TestScreens.row(streams, 1));
        Intent opened = shadowOf(cabinet).getNextStartedActivity();
        assertEquals(CurioStreamItemsActivity.class.getName(), opened.getComponent().getClassName());
        // Built from the cabinet's intent, so the title "Weekly puzzle" comes from the extras the
        // stream row wrote.
        CurioStreamItemsActivity stream = Robolectric.buildActivity(CurioStreamItemsActivity.class, opened).setup().get();
        assertEquals("Weekly puzzle", stream.getSupportActionBar().getTitle().toString());
        RecyclerView items = TestScreens.lists(stream).get(0);
        // the stream's puzzles, lesson and series scheduled up to today
        TestScreens.awaitItems(items, 4);

        String lesson = "Tides and the moon";
        // The row order is not fixed by the test, so the rows are searched by text. If no row
        // matches, nothing is started and the next line fails on a null intent.
        for (int i = 0; i < 4; i++) {
            if (ScreenText.of(TestScreens.row(items, i)).contains(lesson)) {
                Tap.view(TestScreens.row(items, i));
            }
        }
        assertEquals(LessonViewerActivity.class.getName(), shadowOf(stream).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void byDateShowsADateHeaderBeforeTheDaysCardsAndACardOpens() throws Exception {
        TestScreens.signIn("bydate@example.com");
        CurioCabinetActivity cabinet = Robolectric.buildActivity(CurioCabinetActivity.class).setup().get();
        // The by-date list already exists while its tab is hidden; 15 rows are nine cards plus six
        // day headers.
        RecyclerView byDate = TestScreens.lists(cabinet).get(1);
        // nine items scheduled up to today, on six days; a tenth names a curio the server no
        // longer has and gets no card
        TestScreens.awaitItems(byDate, 15);

        // The tab is shown before positions are compared, so its rows have been laid out where
        // they are visible.
        Tap.text(cabinet.getWindow().getDecorView(), cabinet.getString(R.string.tab_curio_by_date));
        // today's two cards stand side by side under its header
        assertEquals(TestScreens.row(byDate, 1).getTop(), TestScreens.row(byDate, 2).getTop());
        // the header row opens nothing; the card under it opens the curio
        Tap.view(TestScreens.row(byDate, 0));
        assertEquals(null, shadowOf(cabinet).getNextStartedActivity());
        // Row 1 is today's first card, directly after the header at row 0.
        assertTrue(ScreenText.of(TestScreens.row(byDate, 1)).contains("You forget most of a day"));
        Tap.view(TestScreens.row(byDate, 1));
        assertEquals(CurioViewerActivity.class.getName(), shadowOf(cabinet).getNextStartedActivity().getComponent().getClassName());
    }
}
