/*
 * Reaches CategoryCuriosActivity the way a user does: from PromotedTrackActivity's Browse tab for
 * category 1, tapping See all, then building the new activity from the intent that tap started. So
 * the extras written by the track screen are exactly what the curios screen reads for its title
 * and list. A curio row must then open CurioViewerActivity.
 */
package com.norlador.ui.cqwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.norlador.Idle;
import com.norlador.R;
import com.norlador.ScreenText;
import com.norlador.Tap;
import com.norlador.TestScreens;
import com.norlador.ui.dailycurio.CurioViewerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/**
 * J21: "See all" on a category's curios header lists every curio of the category.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryCuriosActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    @Test
    public void seeAllOnTheCuriosHeaderListsTheCategorysCuriosWhichOpen() throws Exception {
        TestScreens.signIn("category.curios@example.com");
        PromotedTrackActivity track = Robolectric.buildActivity(PromotedTrackActivity.class,
                PromotedTrackActivity.createIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        Tap.text(track.getWindow().getDecorView(), track.getString(R.string.tab_browse));
        // The Browse content loads asynchronously, so the poll waits until a See all button
        // exists. findViewById returns the first one.
        Idle.until(() -> track.findViewById(R.id.see_all) != null);

        Tap.view(track.findViewById(R.id.see_all));
        Intent opened = shadowOf(track).getNextStartedActivity();
        assertEquals(CategoryCuriosActivity.class.getName(), opened.getComponent().getClassName());
        CategoryCuriosActivity curios = Robolectric.buildActivity(CategoryCuriosActivity.class, opened).setup().get();

        // The title is built from the category's name, Science for id 1.
        assertEquals("Curios in Science", curios.getSupportActionBar().getTitle().toString());
        RecyclerView list = TestScreens.lists(curios).get(0);
        TestScreens.awaitItems(list, 2);
        String shown = ScreenText.of(list);
        // Only presence is checked, not order. The shown text is the failure message.
        assertTrue(shown, shown.contains("Octopuses have three hearts") && shown.contains("Honey never spoils"));
        Tap.view(TestScreens.row(list, 0));
        assertEquals(CurioViewerActivity.class.getName(), shadowOf(curios).getNextStartedActivity().getComponent().getClassName());
    }
}
