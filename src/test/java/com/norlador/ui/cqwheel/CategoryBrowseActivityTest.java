/*
 * Opens CategoryBrowseActivity through its createIntent factory, for category id 1 named "Light
 * and sky". It checks the title taken from that name, the order and text of the rows, and which
 * viewer each kind of row starts.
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
 * J20: everything in a track's category ("See all").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class CategoryBrowseActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    @Test
    public void seeAllListsTheCategorysLessonsSeriesAndCuriosUnderTheTrackName() throws Exception {
        TestScreens.signIn("browse@example.com");
        Intent intent = CategoryBrowseActivity.createIntent(RuntimeEnvironment.getApplication(), 1, "Light and sky");
        CategoryBrowseActivity activity = Robolectric.buildActivity(CategoryBrowseActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        // Both the adapter count of 5 and at least 4 bound children are needed, because the text
        // check and the taps read child views rather than the adapter.
        Idle.until(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() >= 4);
        assertEquals("Light and sky", activity.getSupportActionBar().getTitle());
        // Rows run as two lessons, then a series with its lesson count, then a curio. Only the
        // first four are compared; the fifth is checked by the count alone.
        assertTrue(ScreenText.of(list).startsWith("Why the sky is blue\n10 points\nSunlight, air and the colours that scatter.\n"
                + "Tides and the moon\n15 points\nHow the moon pulls the sea twice a day.\n"
                + "Everyday physics\n25 points\nThe science in things you see each day.\n2 lessons\n"
                + "Octopuses have three hearts\n"));

        // Child 2 is the series row. It opens LessonViewerActivity with the series id in
        // extra_series_id.
        Tap.view(list.getChildAt(2));
        Intent series = shadowOf(activity).getNextStartedActivity();
        assertEquals(LessonViewerActivity.class.getName(), series.getComponent().getClassName());
        assertEquals(1, series.getIntExtra("extra_series_id", 0));
        // Child 3 is the curio row, which goes to the curio viewer.
        Tap.view(list.getChildAt(3));
        assertEquals(CurioViewerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
