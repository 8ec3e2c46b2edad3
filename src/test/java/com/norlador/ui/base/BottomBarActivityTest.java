/*
 * Drives WorkoutActivity as a signed-in user. It waits for the goal text from the server, then
 * saves a category interview in its own activity to raise the earned badge. It cuts the network to
 * show the offline hint, then taps two tabs and reads what each one would start.
 */
package com.norlador.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlador.Idle;
import com.norlador.R;
import com.norlador.Tap;
import com.norlador.TestScreens;
import com.norlador.ui.cqwheel.CQWheelActivity;
import com.norlador.ui.interview.InterviewActivity;
import com.norlador.ui.interview.InterviewActivityTest;
import com.norlador.ui.workout.WorkoutActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/**
 * J13: the bottom bar switches tabs; the bar shows the daily goal, the badge and the offline hint.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomBarActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    @Test
    public void tabsSwitchAndTheBarShowsGoalBadgeAndOfflineHint() throws Exception {
        // Signs in before building the activity, so the bar loads this account's goal.
        TestScreens.signIn("tabs@example.com");
        WorkoutActivity activity = Robolectric.buildActivity(WorkoutActivity.class).setup().get();
        TextView goal = activity.findViewById(R.id.goal_text);
        View hint = activity.findViewById(R.id.hint_text);
        // The goal arrives after a server request, so it is polled rather than read at once.
        Idle.until(() -> goal.getText().toString().equals("Daily goal: level 20"));
        // Before any interview is saved nothing has been earned, so the badge frame is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.earned_frame).getVisibility());
        assertEquals(View.GONE, hint.getVisibility());

        // Once a category interview is saved in the app, the badge shows the points earned.
        InterviewActivityTest.answerOneCategory(Robolectric.buildActivity(InterviewActivity.class,
                InterviewActivity.createCategoryIntent(activity, "science")).setup().get());
        Idle.until(() -> activity.findViewById(R.id.earned_frame).getVisibility() == View.VISIBLE);
        // The badge's first child holds the earned text.
        assertEquals("Level 0 earned", ((TextView) ((ViewGroup) activity.findViewById(R.id.earned_frame)).getChildAt(0)).getText().toString());

        // Offline: the hint shows.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow only changes what the manager reports; the broadcast is what reaches the
        // app's receivers.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Idle.until(() -> hint.getVisibility() == View.VISIBLE);

        // The tab shown starts nothing; another tab is brought to the front.
        Tap.view(activity.findViewById(R.id.tab_workouts));
        // getNextStartedActivity takes the next started intent off the queue, so null means the
        // shown tab started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Tap.view(activity.findViewById(R.id.tab_cq_wheel));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CQWheelActivity.class.getName(), next.getComponent().getClassName());
        // The flag brings an existing CQ wheel activity to the front instead of stacking a new
        // one.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    }
}
