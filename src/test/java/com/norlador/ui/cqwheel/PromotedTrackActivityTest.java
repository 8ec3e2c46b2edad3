/*
 * Tests PromotedTrackActivity for category 2. A fresh account completes puzzle 2, which is worth
 * 10 points in history. The test waits for AccountViewModel to see those points and only then
 * builds the activity, so the title and all three tabs reflect the saved progress. Recommended and
 * History are read from the pager's children. Browse is read after its tab is tapped, through the
 * fragment manager. A second test checks that the screen rejects an intent without a category id.
 */
package com.norlador.ui.cqwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norlador.Idle;
import com.norlador.R;
import com.norlador.ScreenText;
import com.norlador.Tap;
import com.norlador.TestScreens;
import com.norlador.rest.RestApi;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.ui.lesson.LessonViewerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.ApiServer;

/**
 * J19: one category's Recommended, History and Browse tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PromotedTrackActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    private static RecyclerView list(View page) throws Exception {
        // Waits until the page's list has bound rows before it is read or tapped.
        RecyclerView list = page.findViewById(R.id.rv);
        Idle.until(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void categoryTabsShowRecommendedHistoryAndBrowseWithTheCategorysPointsInTheTitle() throws Exception {
        TestScreens.signIn("promoted@example.com");
        RestApi.getPublicApi().completePuzzle(2, RestApi.getAuthToken()).toBlocking().single();
        AccountViewModel.getInstance().refresh();
        // The activity is built only after the points arrive, because the title "History 10/100"
        // is computed from them when the screen opens.
        Idle.until(() -> AccountViewModel.getInstance().getItem("history").getPoints() == 10);

        Intent intent = PromotedTrackActivity.createIntent(RuntimeEnvironment.getApplication(), 2);
        PromotedTrackActivity activity = Robolectric.buildActivity(PromotedTrackActivity.class, intent).setup().get();
        assertEquals("History 10/100", activity.getTitle().toString());
        ViewPager pager = activity.findViewById(R.id.viewpager);

        // Recommended: what I haven't finished in History; a card opens its lesson.
        RecyclerView recommended = list(pager.getChildAt(0));
        assertTrue(ScreenText.of(recommended).startsWith("The silk road\n"));
        Tap.view(recommended.getChildAt(0));
        Intent lesson = shadowOf(activity).getNextStartedActivity();
        assertEquals(LessonViewerActivity.class.getName(), lesson.getComponent().getClassName());

        // History: the puzzle I did.
        assertEquals("Who traded what\n10 points\nMatch\n", ScreenText.of(list(pager.getChildAt(1))));

        // Browse: the category's curios, then its tracks; a track's "See all" opens its category.
        Tap.text(activity.getWindow().getDecorView(), activity.getString(R.string.tab_browse));
        // The Browse list is taken from the first RecommendedTrackFragment the fragment manager
        // holds, not from a pager child index.
        RecyclerView browse = list(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecommendedTrackFragment).findFirst().get().getView());
        assertTrue(ScreenText.of(browse), ScreenText.of(browse).startsWith("Curios in History\nSee all\nThe shortest war\n"));
        assertTrue(ScreenText.of(browse).contains("\nTrade\nSee all\nTrade routes\n"));
        // Child 0 is the curios header and child 1 its curio, so child 2 is the Trade track
        // header, whose See all passes "Trade" as category_name.
        Tap.view(browse.getChildAt(2).findViewById(R.id.see_all));
        Intent seeAll = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryBrowseActivity.class.getName(), seeAll.getComponent().getClassName());
        assertEquals("Trade", seeAll.getStringExtra("category_name"));
    }

    @Test
    public void withoutACategoryIdTheScreenRefusesToOpen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotedTrackActivity.class);
        // Only create() runs. With no category_id extra, onCreate throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> Robolectric.buildActivity(PromotedTrackActivity.class, intent).create());
    }
}
