package com.norlador.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;

import com.norlador.R;
import com.norlador.ScreenText;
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

    private static String typeAndWait(SearchActivity search, String text) throws Exception {
        ((SearchView) search.getSupportActionBar().getCustomView()).setQuery(text, false);
        Thread.sleep(1200);
        TestScreens.settle();
        return ScreenText.of(search.getWindow().getDecorView());
    }

    @Test
    public void typedQueryFromTheTabMenuShowsResultsWhichOpenInTheViewer() throws Exception {
        TestScreens.signIn("searcher@example.com");
        MoreActivity tab = Robolectric.buildActivity(MoreActivity.class).setup().get();
        assertTrue(shadowOf(tab).getOptionsMenu().findItem(R.id.search).isVisible());
        shadowOf(tab).clickMenuItem(R.id.search);
        Intent opened = shadowOf(tab).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();

        String shown = typeAndWait(search, "light");
        assertTrue(shown, shown.contains("2 results for \"light\""));
        RecyclerView results = TestScreens.lists(search).get(0);
        assertTrue(ScreenText.of(TestScreens.row(results, 0)).contains("Why the sky is blue"));
        TestScreens.row(results, 0).performClick();
        Intent lesson = shadowOf(search).getNextStartedActivity();
        assertEquals(LessonViewerActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("light", lesson.getStringExtra("extra_related_query"));
    }

    @Test
    public void queryOfTwoCharactersIsNotSearchedWhileTypingButIsOnSubmit() throws Exception {
        TestScreens.signIn("short@example.com");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();

        assertFalse(typeAndWait(search, "li").contains("for \"li\""));
        assertEquals(0, TestScreens.lists(search).get(0).getAdapter().getItemCount());

        ((SearchView) search.getSupportActionBar().getCustomView()).setQuery("li", true);
        TestScreens.settle();
        assertTrue(ScreenText.of(search.getWindow().getDecorView()).contains("for \"li\""));
    }

    @Test
    public void resultsLoadTheirNextPageWhenScrolledToTheEnd() throws Exception {
        TestScreens.signIn("paging@example.com");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((SearchView) search.getSupportActionBar().getCustomView()).setQuery("e", true);
        TestScreens.settle();
        RecyclerView results = TestScreens.lists(search).get(0);
        int firstPage = results.getAdapter().getItemCount();

        TestScreens.row(results, firstPage - 1);
        TestScreens.settle();
        assertTrue(results.getAdapter().getItemCount() > firstPage);
    }
}
