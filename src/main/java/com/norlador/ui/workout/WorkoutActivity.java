/*
 * Hosts the workout screen. It keeps a WorkoutViewModel2 for the sections and a WorkoutViewModel
 * for the calendar data, and reuses both from a retained WorkoutState across recreation. Both are
 * exposed to WorkoutFragment and WorkoutCalendarFragment through the host interfaces. The menu
 * opens the calendar picker. Event 7 records a timestamp while unfiltered, and onStart compares
 * that timestamp with today to decide whether to call clearFilter.
 */
package com.norlador.ui.workout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import com.norlador.R;
import com.norlador.common.EventBuffer;
import com.norlador.ui.base.BottomBarActivity;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class WorkoutActivity extends BottomBarActivity implements WorkoutCalendarFragment.WorkoutCalendarHost, WorkoutFragment.WorkoutHost {

  private WorkoutViewModel2 sectionsViewModel;

  private WorkoutViewModel viewModel;

  public static Intent createIntent(Context context) {
    return new Intent(context, WorkoutActivity.class);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A retained state can carry either field as null, so each view model is checked and created
    // separately.
    WorkoutState state = (WorkoutState) getRetainedObject();
    if (state != null) {
      sectionsViewModel = state.sectionsViewModel;
      viewModel = state.viewModel;
    }

    if (sectionsViewModel == null) {
      // The sections model receives this activity's event buffer only when it is first created; a
      // reused one keeps the buffer it was built with.
      sectionsViewModel = new WorkoutViewModel2(getEventBuffer());
    }

    if (viewModel == null) {
      viewModel = new WorkoutViewModel();
    }

    // After recreation the fragment manager restores WorkoutFragment, so a new one is added only
    // when the frame is empty.
    if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.content_frame, WorkoutFragment.newInstance()).commit();
    }
  }

  @Override
  protected void onStart() {
    super.onStart();

    // Drop the filter once the last loaded workout is from an earlier day (Los Angeles time)
    if (sectionsViewModel.isUnfiltered()) {
      // Both instants are turned into calendar dates in the same fixed zone, so the day boundary
      // is Los Angeles midnight whatever the device zone.
      DateTimeZone zone = DateTimeZone.forID("America/Los_Angeles");
      // When no time has been saved the default is now, so nothing is cleared on a first run.
      DateTime mostRecent = new DateTime(PreferenceManager.getDefaultSharedPreferences(this)
          .getLong("pref_key_latest_workout_loaded_millis", System.currentTimeMillis()))
          .withZone(zone);
      DateTime today = DateTime.now(zone);
      // For example, a time saved at 23:30 and a check at 00:10 the next day give different local
      // dates and clearFilter runs. A time saved at 08:00 and a check at 22:00 the same day give
      // equal dates and nothing runs.
      if (!mostRecent.toLocalDate().equals(today.toLocalDate())) {
        sectionsViewModel.clearFilter();
      }
    }
  }

  @Override
  protected int getCurrentTabId() {
    return R.id.tab_workouts;
  }

  @Override
  protected String getScreenName() {
    return "Workout Screen";
  }

  @Override
  public Object createRetainedObject() {
    WorkoutState state = new WorkoutState();
    state.sectionsViewModel = sectionsViewModel;
    state.viewModel = viewModel;
    return state;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.workouts, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = true;
    switch (item.getItemId()) {
      case R.id.workout_picker:
        WorkoutCalendarFragment.newInstance().show(getSupportFragmentManager(), WorkoutCalendarFragment.class.getName());
        break;
      default:
        result = super.onOptionsItemSelected(item);
        break;
    }
    return result;
  }

  @Override
  public boolean hasMessageQueue() {
    return true;
  }

  @Override
  public void handleEvent(EventBuffer.Event event) {
    switch (event.code) {
      // This code is consumed with no action, so it never reaches the base class handler.
      case -2147483642:
        break;
      case 7:
        // The timestamp is written only when event 7 arrives while the sections model is
        // unfiltered.
        if (sectionsViewModel.isUnfiltered()) {
          PreferenceManager.getDefaultSharedPreferences(this).edit()
              .putLong("pref_key_latest_workout_loaded_millis", System.currentTimeMillis())
              .apply();
        }
        break;
      default:
        // Every other code goes to BottomBarActivity's handling.
        super.handleEvent(event);
        break;
    }
  }

  @Override
  public WorkoutViewModel2 getSectionsViewModel() {
    return sectionsViewModel;
  }

  @Override
  public WorkoutViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Plain holder returned by createRetainedObject and unpacked field by field in onCreate.
   */
  static class WorkoutState {
    WorkoutViewModel2 sectionsViewModel;
    WorkoutViewModel viewModel;
  }
}
