package com.norlador.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.norlador.R;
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
    public void pagesFollowTapsAndTabsAndTheLastPageOpensTheMainTabs() {
        TourActivity tour = Robolectric.buildActivity(TourActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = tour.findViewById(R.id.viewpager);
        BottomBar bar = tour.findViewById(R.id.bottom_bar);
        assertEquals(5, pager.getAdapter().getCount());

        pager.getChildAt(0).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(bar.findViewById(R.id.tab_cq_wheel).isSelected());

        bar.findViewById(R.id.tab_more).performClick();
        assertEquals(4, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle();

        pager.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WorkoutActivity.class.getName(), shadowOf(tour).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tour.isFinishing());
    }

    @Test
    public void closeSkipsToTheMainTabs() {
        TourActivity tour = Robolectric.buildActivity(TourActivity.class).setup().get();
        tour.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WorkoutActivity.class.getName(), shadowOf(tour).getNextStartedActivity().getComponent().getClassName());
    }
}
