/*
 * Robolectric tests of the workout screen against the shared API server. open() builds the
 * activity and waits until its list shows three children, the second and third being the two
 * sections. The first test taps items and reads the activity each tap starts. The second test
 * opens the calendar fragment from the menu, finds day cells by class name, reads their dates by
 * reflection and then picks a past day. A date's expected prompt is worked out from its epoch day.
 */
package com.norlador.ui.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.Idle;
import com.norlador.R;
import com.norlador.ScreenText;
import com.norlador.Tap;
import com.norlador.TestAccounts;
import com.norlador.TestScreens;
import com.norlador.rest.RestApi;
import com.norlador.ui.dailycurio.CurioViewerActivity;
import com.norlador.ui.paywall.PaywallActivity;
import com.norlador.ui.puzzle.PuzzleViewerActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

/**
 * J14: today's workout and its items; J15: a past workout picked from the calendar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class WorkoutActivityTest {
    /** The prompts of the stand-in's workouts, one a day in turn. */
    private static final String[] PROMPTS = {"Start with light and colour.", "Travel back in time.", "Train your memory."};

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    private static String prompt(LocalDate day) {
        // floorMod keeps the index in 0..2, even for days before 1970. Epoch day 19000 gives 19000
        // mod 3 = 1, the second prompt.
        return PROMPTS[(int) Math.floorMod(day.toEpochDay(), 3L)];
    }

    private static WorkoutActivity open() throws Exception {
        WorkoutActivity activity = Robolectric.buildActivity(WorkoutActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.workout);
        // Three children means the list has loaded: one row above the two sections.
        Idle.until(() -> list.getChildCount() == 3);
        return activity;
    }

    private static String nextStarted(WorkoutActivity activity, View card) throws Exception {
        Tap.view(card);
        // Each call uses up one started intent, so taps and reads must pair one to one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void todaysWorkoutShowsItsSectionsAndItsCardsOpenWithTheFreeCountInForce() throws Exception {
        TestScreens.signIn("today@example.com");
        WorkoutActivity activity = open();
        String screen = ScreenText.of(activity.findViewById(R.id.content_frame));
        // The expected day is taken in UTC, so the day of month and the prompt match only if the
        // screen's date agrees with UTC.
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        assertTrue(screen, screen.contains("\n" + today.getDayOfMonth() + "\n" + prompt(today) + "\nWarm up\n"));
        assertTrue(screen, screen.contains("\nStretch\n"));

        // Warm up: header, curio, lesson; Stretch (one free): header, puzzle, a locked item.
        RecyclerView list = activity.findViewById(R.id.workout);
        // Child 0 is the row above the sections. Within each section, child 0 is the header and
        // later children are its items.
        ViewGroup warmUp = (ViewGroup) list.getChildAt(1);
        ViewGroup stretch = (ViewGroup) list.getChildAt(2);
        assertEquals(CurioViewerActivity.class.getName(), nextStarted(activity, warmUp.getChildAt(1)));
        assertEquals(PuzzleViewerActivity.class.getName(), nextStarted(activity, stretch.getChildAt(1)));
        assertEquals(PaywallActivity.class.getName(), nextStarted(activity, stretch.getChildAt(2)));
    }

    private static void collectDays(View view, List<View> days) {
        // Day cells are matched by their simple class name, and the walk goes depth first through
        // every nested ViewGroup.
        if (view.getClass().getSimpleName().equals("DayView")) {
            days.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectDays(((ViewGroup) view).getChildAt(i), days);
            }
        }
    }

    @Test
    public void aPastDayFromTheCalendarLoadsThatWorkoutAndDaysBeforeJoiningAreDisabled() throws Exception {
        // The stand-in's early@example.com joined 10 days ago.
        RestApi.setAuthToken(TestAccounts.signIn("early@example.com", "secret1"));
        WorkoutActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.workout_picker);
        Idle.until(() -> activity.getSupportFragmentManager().findFragmentByTag(WorkoutCalendarFragment.class.getName()) != null);
        WorkoutCalendarFragment calendar = (WorkoutCalendarFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(WorkoutCalendarFragment.class.getName());
        // Waits until the calendar's view model has loaded, so the cells' enabled state reflects
        // the account.
        Idle.until(() -> !calendar.viewModel.isLoading.get());

        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate past = today.minusDays(2);
        // CalendarDay.from is called with months counted from 0, so 1 is subtracted from
        // LocalDate's month: March, 3, gives 2.
        CalendarDay pastDay = CalendarDay.from(past.getYear(), past.getMonthValue() - 1, past.getDayOfMonth());
        CalendarDay beforeJoining = CalendarDay.from(today.minusDays(12).getYear(), today.minusDays(12).getMonthValue() - 1, today.minusDays(12).getDayOfMonth());
        List<View> days = new ArrayList<>();
        collectDays(calendar.calendarView, days);
        View pastView = null;
        for (View day : days) {
            // setAccessible lets the call through even when DayView's class itself is not public.
            Method getDate = day.getClass().getMethod("getDate");
            getDate.setAccessible(true);
            Object date = getDate.invoke(day);
            // Only visible cells count, since the grid may hold hidden cells for the same date.
            if (date.equals(pastDay) && day.getVisibility() == View.VISIBLE) {
                pastView = day;
            } else if (date.equals(beforeJoining) && day.getVisibility() == View.VISIBLE) {
                // A visible cell for twelve days back must be disabled. If no such cell is
                // visible, nothing is checked.
                assertFalse(day.isEnabled());
            }
        }
        // The visible cell for two days back must exist and be enabled.
        assertTrue(pastView.isEnabled());

        Tap.view(pastView);
        // Picking a day removes the calendar fragment.
        Idle.until(() -> !calendar.isAdded());
        // The chosen day becomes the sections' filter as its epoch day number.
        assertEquals(Integer.valueOf((int) past.toEpochDay()), activity.getSectionsViewModel().filterId);
        // The picked day's workout, known by its prompt, then loads into the screen.
        Idle.until(() -> ScreenText.of(activity.findViewById(R.id.content_frame)).contains(prompt(past)));
    }
}
