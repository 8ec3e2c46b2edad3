/*
 * Starts the shared ApiServer once for the class, signs a user in and opens the curio list for
 * category id 1 named "Science". It waits for the first card to render, taps it, and builds the
 * viewer activity by hand from the intent the list started. The page check reads the HTML passed
 * to the WebView's last loadDataWithBaseURL call, as recorded by Robolectric's shadow, rather than
 * anything rendered.
 */
package com.norlador.ui.dailycurio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.norlador.Idle;
import com.norlador.ScreenText;
import com.norlador.Tap;
import com.norlador.TestScreens;
import com.norlador.ui.cqwheel.CategoryCuriosActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/**
 * J34: read a curio opened from a list of curios.
 */
@RunWith(RobolectricTestRunner.class)
public class CurioViewerActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    @Test
    public void aCurioCardOpensTheCurioPage() throws Exception {
        TestScreens.signIn("curious@example.com");
        CategoryCuriosActivity curios = Robolectric.buildActivity(CategoryCuriosActivity.class,
                CategoryCuriosActivity.createIntent(RuntimeEnvironment.getApplication(), 1, "Science")).setup().get();
        RecyclerView list = TestScreens.find(curios.findViewById(android.R.id.content), RecyclerView.class);
        // The list fills from the server asynchronously, so reading child 0 before this wait could
        // find no rows at all.
        Idle.until(() -> list.getChildCount() > 0);
        assertTrue(ScreenText.of(list.getChildAt(0)).startsWith("Honey never spoils\n"));

        Tap.view(list.getChildAt(0));
        // Robolectric only records the started intent, and the viewer is built from it on the next
        // lines, so the test sees exactly what the tap passed along.
        Intent intent = shadowOf(curios).getNextStartedActivity();
        assertEquals(CurioViewerActivity.class.getName(), intent.getComponent().getClassName());
        CurioViewerActivity viewer = Robolectric.buildActivity(CurioViewerActivity.class, intent).setup().get();
        WebView page = TestScreens.find(viewer.findViewById(android.R.id.content), WebView.class);
        assertEquals("<p>Little water and much sugar keep microbes out.</p>",
                shadowOf(page).getLastLoadDataWithBaseURL().data);
    }
}
