package com.norlador.ui.workout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.databinding.WorkoutCalendarBinding;
import com.norlador.rest.model.Workout;
import com.norlador.ui.base.BaseDialogFragment;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class WorkoutCalendarFragment extends BaseDialogFragment<WorkoutCalendarFragment.WorkoutCalendarHost> {

  MaterialCalendarView calendarView;

  WorkoutViewModel viewModel;

  /**
   * The same instance is passed to isLoading on view creation and again in onDestroyView(). It must stay this
   * single field rather than a new object each time.
   */
  private LoadingCallback changeCallback = new LoadingCallback();

  class LoadingCallback extends android.a.j.a_2 {
    @Override
    public void a(android.a.j sender, int propertyId) {
      // Redraw the calendar once loading has finished
      if (!((android.a.m) sender).b()) {
        // Posting defers the redraw to the calendar view's message queue instead of running inside
        // the change notification.
        calendarView.post(RefreshRunnable.create(this));
      }
    }

    void refresh() {
      refreshCalendar();
    }
  }

  public static WorkoutCalendarFragment newInstance() {
    return new WorkoutCalendarFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    WorkoutCalendarBinding binding = WorkoutCalendarBinding.inflate(inflater);
    viewModel = getCallback().getViewModel();
    binding.setViewModel(viewModel);

    calendarView = binding.calendar;
    calendarView.addDecorator(new CalendarDecorator());
    calendarView.setOnDateChangedListener(OnDateChangedHandler.create(this));

    viewModel.isLoading.a(changeCallback);

    refreshCalendar();

    return binding.g();
  }

  void onDateSelected(MaterialCalendarView widget, com.prolificinteractive.materialcalendarview.b_2 date, boolean selected) {
    // A date with no workout sets no filter, but dismiss() is still called either way.
    Workout workout = viewModel.getWorkout(date);
    if (workout != null) {
      getCallback().getPresenter2().setFilter(workout.getWorkoutId());
    }
    dismiss();
  }

  void refreshCalendar() {
    calendarView.state().edit()
        .setMinimumDate(viewModel.getStartDate().getDate())
        .setMaximumDate(com.prolificinteractive.materialcalendarview.b_2.a().getDate())
        .commit();
    calendarView.invalidateDecorators();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    viewModel.isLoading.b(changeCallback);
  }

  public class CalendarDecorator implements com.prolificinteractive.materialcalendarview.j {
    /**
     * Matches days that have no workout, so the decoration applies only to those days.
     */
    @Override
    public boolean a(com.prolificinteractive.materialcalendarview.b_2 day) {
      return !viewModel.hasWorkout(day);
    }

    @Override
    public void a(com.prolificinteractive.materialcalendarview.k view) {
      view.a(true);
    }
  }

  /**
   * The host must supply both the presenter used for filtering and the shared view model.
   */
  public interface WorkoutCalendarHost extends WorkoutFragment.WorkoutHost {
    WorkoutViewModel getViewModel();
  }
}
