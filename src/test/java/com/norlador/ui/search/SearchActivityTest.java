/*
 * Robolectric tests of the search screen against the shared API server. Each test sets text on the
 * SearchView that the screen carries as its action bar's custom view, with or without submitting
 * it, then polls until the window's text shows a result heading or the result list fills. The
 * first test reaches search from the More tab's menu and follows a result card into the lesson
 * viewer. The other tests build the search screen directly. Each test signs in its own address
 * first.
 */
package com.norlador.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;

import com.norlador.Idle;
import com.norlador.R;
import com.norlador.ScreenText;
import com.norlador.Tap;
import com.norlador.TestScreens;
import com.norlador.ui.lesson.LessonViewerActivity;
import com.norlador.ui.more.MoreActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/**
 * J26: search from a tab's menu; typing searches after a pause once the query is longer than two
 * characters, a shorter one only when submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    /**
     * With submit false the text only changes, as if typed. With true, SearchView also submits it.
     * The cast holds only while the screen's action bar carries its SearchView as custom view.
     */
    private static void enter(SearchActivity search, String text, boolean submit) {
        ((SearchView) search.getSupportActionBar().getCustomView()).setQuery(text, submit);
    }

    private static void awaitShown(SearchActivity search, String text) throws Exception {
        // Results arrive after the query is set, so this polls Idle.until over the full window
        // text rather than reading it once.
        Idle.until(() -> ScreenText.of(search.getWindow().getDecorView()).contains(text));
    }

    @Test
    public void typedQueryFromTheTabMenuShowsResultsWhichOpenInTheViewer() throws Exception {
        TestScreens.signIn("searcher@example.com");
        MoreActivity tab = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // The search item must be visible in the More tab's own options menu before it is clicked.
        assertTrue(shadowOf(tab).getOptionsMenu().findItem(R.id.search).isVisible());
        shadowOf(tab).clickMenuItem(R.id.search);
        Intent opened = shadowOf(tab).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());
        // The captured intent is handed to a newly built SearchActivity, so the screen starts as
        // the menu click would have started it.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();

        enter(search, "light", false);
        // The heading counts the server's matches for the query: two for "light".
        awaitShown(search, "2 results for \"light\"");
        RecyclerView results = TestScreens.lists(search).get(0);
        assertTrue(ScreenText.of(TestScreens.row(results, 0)).contains("Why the sky is blue"));
        Tap.view(TestScreens.row(results, 0));
        Intent lesson = shadowOf(search).getNextStartedActivity();
        assertEquals(LessonViewerActivity.class.getName(), lesson.getComponent().getClassName());
        // The lesson opened from a result card carries the query that found it as
        // extra_related_query.
        assertEquals("light", lesson.getStringExtra("extra_related_query"));

        // The count follows the cards of every query on the screen.
        enter(search, "trade", false);
        // The same RecyclerView must reach three items for "trade", so the new query replaces the
        // earlier cards rather than adding to them.
        awaitShown(search, "3 results for \"trade\"");
        TestScreens.awaitItems(results, 3);
    }

    @Test
    public void queryOfTwoCharactersIsNotSearchedWhileTypingButIsOnSubmit() throws Exception {
        TestScreens.signIn("short.query@example.com");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();

        enter(search, "li", false);
        // Sleeps 1.5 s of real time and then settles, so any search started after the typing pause
        // has had time to show before the checks below.
        Thread.sleep(1500);
        TestScreens.settle();
        assertFalse(ScreenText.of(search.getWindow().getDecorView()).contains("for \"li\""));
        // Neither a heading nor any card appears, so the two-character text was not searched while
        // typed.
        assertEquals(0, TestScreens.lists(search).get(0).getAdapter().getItemCount());

        // The same text, now submitted, is searched despite its length.
        enter(search, "li", true);
        awaitShown(search, "for \"li\"");
    }

    @Test
    public void resultsLoadTheirNextPageWhenScrolledToTheEnd() throws Exception {
        TestScreens.signIn("search.paging@example.com");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Submitted, so a one-letter query is searched. The test relies on "e" matching more than
        // one page of results.
        enter(search, "e", true);
        RecyclerView results = TestScreens.lists(search).get(0);
        // Waits both for rows and for loading to stop, so the count read next is the whole first
        // page and not part of it still arriving.
        Idle.until(() -> results.getAdapter().getItemCount() > 0 && !search.getViewModel().isLoading());
        int firstPage = results.getAdapter().getItemCount();

        // Called only for its effect on the list: reaching the last loaded row is what makes the
        // screen ask for the next page.
        TestScreens.row(results, firstPage - 1);
        Idle.until(() -> results.getAdapter().getItemCount() > firstPage);
    }
}
