/*
 * Tests the focus list against the shared ApiServer. One helper adds a focus item straight through
 * the public API, another submits a search query and waits for results, and a third waits for a
 * toast. Each test signs in with its own address, so server data does not carry over between
 * tests, but the static auth token would, which is why signOut clears it after each one. Premium
 * tests call TestScreens.subscribe before opening FocusActivity. The free-user test skips that
 * step and expects an empty list even though it added an item.
 */
package com.norlador.ui.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.Idle;
import com.norlador.R;
import com.norlador.ScreenText;
import com.norlador.TestScreens;
import com.norlador.databinding.ContentCardViewBinding;
import com.norlador.rest.RestApi;
import com.norlador.rest.model.FocusRequest;
import com.norlador.rest.model.Teachable;
import com.norlador.ui.search.SearchActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * J24 and J25: the focus list of a premium user, removing from it and adding to it from a card's
 * menu; a free user gets neither the list nor the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class FocusActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    /** The account state outlives the test: a premium user must not stay signed in. */
    @After
    public void signOut() {
        RestApi.setAuthToken(null);
    }

    /**
     * Builds the same request the app sends, a Teachable with id and type wrapped in a
     * FocusRequest, and blocks on it; lastOrDefault(null) returns even if the call completes
     * without emitting.
     */
    private static void addFocus(String token, int id, String type) {
        Teachable teachable = new Teachable();
        teachable.setId(id);
        teachable.setType(type);
        FocusRequest request = new FocusRequest();
        request.setTeachable(teachable);
        RestApi.getPublicApi().addFocus(token, request).toBlocking().lastOrDefault(null);
    }

    private static RecyclerView searchResults(SearchActivity search, String query) throws Exception {
        ((SearchView) search.getSupportActionBar().getCustomView()).setQuery(query, true);
        RecyclerView results = TestScreens.lists(search).get(0);
        // Both checks are needed: rows can appear while a load is still running, and reading them
        // then could see a list that the finishing load replaces.
        Idle.until(() -> results.getAdapter().getItemCount() > 0 && !search.getViewModel().isLoading());
        return results;
    }

    private static String toast() throws Exception {
        // Only waits for some toast to exist, so callers check that its text contains the expected
        // message rather than just that one appeared.
        Idle.until(() -> ShadowToast.getLatestToast() != null);
        return ScreenText.of(ShadowToast.getLatestToast().getView());
    }

    @Test
    public void premiumUserRemovesAnItemFromTheFocusListWhichThenReloads() throws Exception {
        String token = TestScreens.signIn("focused@example.com");
        TestScreens.subscribe();
        addFocus(token, 2, "lesson");
        FocusActivity focus = Robolectric.buildActivity(FocusActivity.class).setup().get();
        RecyclerView list = TestScreens.lists(focus).get(0);
        TestScreens.awaitItems(list, 1);
        assertTrue(ScreenText.of(list).contains("Tides and the moon"));

        TestScreens.chooseCardMenu(TestScreens.row(list, 0), focus.getString(R.string.menu_remove_from_focus));
        assertTrue(toast().contains(focus.getString(R.string.focus_removed_msg)));
        // the change reloads the list
        Idle.until(() -> !focus.contentModel.getLoading());
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(ScreenText.of(focus.getWindow().getDecorView()).contains(focus.getString(R.string.focus_empty_message)));
    }

    @Test
    public void premiumUserAddsASeriesFromASearchResultAndFindsItInFocus() throws Exception {
        TestScreens.signIn("adding@example.com");
        TestScreens.subscribe();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView results = searchResults(search, "routes");
        View series = null;
        // Scans every row because the search may return more than the series; if several rows
        // match, the last one wins, and if none match, series stays null.
        for (int i = 0; i < results.getAdapter().getItemCount(); i++) {
            if (ScreenText.of(TestScreens.row(results, i)).contains("Trade routes")) {
                series = TestScreens.row(results, i);
            }
        }

        TestScreens.chooseCardMenu(series, search.getString(R.string.menu_add_to_focus));
        assertTrue(toast().contains(search.getString(R.string.focus_added_msg)));
        FocusActivity focus = Robolectric.buildActivity(FocusActivity.class).setup().get();
        TestScreens.awaitItems(TestScreens.lists(focus).get(0), 1);
        // The first line of the list's text is the first card's title, so this checks that the
        // added series heads the focus list.
        assertEquals("Trade routes", ScreenText.of(TestScreens.lists(focus).get(0)).split("\n")[0]);
    }

    @Test
    public void freeUserGetsNoFocusListAndNoCardMenu() throws Exception {
        String token = TestScreens.signIn("free-focus@example.com");
        addFocus(token, 2, "lesson");
        FocusActivity focus = Robolectric.buildActivity(FocusActivity.class).setup().get();
        // The item added above must not show for a free user; settling first and then waiting for
        // the empty message keeps the test from passing on a list that simply has not loaded yet.
        TestScreens.settle();
        Idle.until(() -> ScreenText.of(focus.getWindow().getDecorView()).contains(focus.getString(R.string.focus_empty_message)));
        assertEquals(0, TestScreens.lists(focus).get(0).getAdapter().getItemCount());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View card = TestScreens.row(searchResults(search, "tide"), 0);
        // The card row wraps the bound content view as its first child; its icon, the way into the
        // card menu, is expected GONE for a free user.
        ContentCardViewBinding binding = DataBindingUtil.getBinding(((ViewGroup) card).getChildAt(0));
        assertEquals(View.GONE, binding.icon.getVisibility());
    }
}
