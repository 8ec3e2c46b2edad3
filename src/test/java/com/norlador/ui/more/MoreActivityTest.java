/*
 * Checks the More tab reached from the curio cabinet: the tab tap starts a separate More activity,
 * and the test builds it from the started intent. Its first list shows a teachers header, three
 * teachers and a settings row. A teacher row opens the author profile with that author in an
 * extra, and the settings row opens settings.
 */
package com.norlador.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.norlador.R;
import com.norlador.ScreenText;
import com.norlador.Tap;
import com.norlador.TestScreens;
import com.norlador.ui.curiocabinet.CurioCabinetActivity;
import com.norlador.ui.settings.SettingsActivity;
import com.norlador.ui.user.AuthorInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/**
 * J46: the More tab lists the teachers, each opening their profile, and the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    @Test
    public void moreTabListsTheTeachersAndSettingsWhichOpen() throws Exception {
        TestScreens.signIn("more.tab@example.com");
        // The user signs in first, so the cabinet and the More screen load as a signed-in user.
        CurioCabinetActivity curios = Robolectric.buildActivity(CurioCabinetActivity.class).setup().get();
        Tap.view(curios.findViewById(R.id.tab_more));
        // The tab does not switch in place; it starts MoreActivity, so the test builds that
        // activity from the same intent.
        Intent opened = shadowOf(curios).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), opened.getComponent().getClassName());
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, opened).setup().get();

        RecyclerView rows = TestScreens.lists(more).get(0);
        // Five rows: the teachers header, three teachers and the settings row.
        TestScreens.awaitItems(rows, 5);
        assertEquals(more.getString(R.string.more_teachers) + "\nAda Reyes\nTomas Lind\nMira Okafor\n"
                + more.getString(R.string.more_settings) + "\n", ScreenText.of(rows));
        // Row 2 is the second teacher under the header.
        Tap.view(TestScreens.row(rows, 2));
        Intent author = shadowOf(more).getNextStartedActivity();
        assertEquals(AuthorInfoActivity.class.getName(), author.getComponent().getClassName());
        // The author travels as a string extra that includes the teacher's name.
        assertTrue(author.getStringExtra("extra_author").contains("Tomas Lind"));
        // Row 4, the last row, is settings.
        Tap.view(TestScreens.row(rows, 4));
        assertEquals(SettingsActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }
}
