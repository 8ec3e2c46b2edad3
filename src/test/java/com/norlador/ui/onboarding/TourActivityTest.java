/*
 * Walks through the onboarding tour. Its five-page pager and bottom bar stay in step: a tap on the
 * pager moves forward one page, and a tab tap jumps to that tab's page. Tapping the last page, or
 * the close button, starts the main tabs, and the last-page path also finishes the tour.
 * Main-looper idling runs the page changes and the navigation they post.
 */
package com.norlador.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.norlador.R;
import com.norlador.Tap;
import com.norlador.ui.workout.WorkoutActivity;
import com.roughike.bottombar.BottomBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/**
 * J12: the tour after sign-up pages through the tabs and ends on the main tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class TourActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    @Test
    public void pagesFollowTapsAndTabsAndTheLastPageOpensTheMainTabs() throws Exception {
        TourActivity tour = Robolectric.buildActivity(TourActivity.class).setup().get();
        // Runs posted setup work, so the pager and bar are ready before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = tour.findViewById(R.id.viewpager);
        BottomBar bar = tour.findViewById(R.id.bottom_bar);
        // Five pages, indices 0 to 4.
        assertEquals(5, pager.getAdapter().getCount());

        // A tap on the pager advances one page, from 0 to 1, and the bar selects the matching tab.
        Tap.view(pager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(bar.findViewById(R.id.tab_cq_wheel).isSelected());

        // The More tab jumps straight to page 4, the last one.
        Tap.view(bar.findViewById(R.id.tab_more));
        assertEquals(4, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle();

        // A tap on the last page leaves the tour instead of advancing.
        Tap.view(pager);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WorkoutActivity.class.getName(), shadowOf(tour).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tour.isFinishing());
    }

    @Test
    public void closeSkipsToTheMainTabs() throws Exception {
        TourActivity tour = Robolectric.buildActivity(TourActivity.class).setup().get();
        // Close skips the remaining pages from page 0.
        Tap.view(tour.findViewById(R.id.close));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WorkoutActivity.class.getName(), shadowOf(tour).getNextStartedActivity().getComponent().getClassName());
    }
}
