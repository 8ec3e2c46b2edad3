package com.norlador.ui.workout;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.databinding.WorkoutCalendarBinding;
import com.norlador.rest.model.Workout;
import com.norlador.ui.base.BaseDialogFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class WorkoutCalendarFragment extends BaseDialogFragment<WorkoutCalendarFragment.WorkoutCalendarHost> {

  MaterialCalendarView calendarView;

  WorkoutViewModel viewModel;

  /**
   * The same instance is passed to isLoading on view creation and again in onDestroyView(). It must stay this
   * single field rather than a new object each time.
   */
  private LoadingCallback changeCallback = new LoadingCallback();

  class LoadingCallback extends Observable.OnPropertyChangedCallback {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      // Redraw the calendar once loading has finished
      if (!((ObservableBoolean) sender).get()) {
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

    viewModel.isLoading.addOnPropertyChangedCallback(changeCallback);

    refreshCalendar();

    return binding.getRoot();
  }

  void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
    // A date with no workout sets no filter, but dismiss() is still called either way.
    Workout workout = viewModel.getWorkout(date);
    if (workout != null) {
      getCallback().getSectionsViewModel().setFilter(workout.getWorkoutId());
    }
    dismiss();
  }

  void refreshCalendar() {
    calendarView.state().edit()
        .setMinimumDate(viewModel.getStartDate().getDate())
        .setMaximumDate(CalendarDay.today().getDate())
        .commit();
    calendarView.invalidateDecorators();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    viewModel.isLoading.removeOnPropertyChangedCallback(changeCallback);
  }

  public class CalendarDecorator implements DayViewDecorator {
    /**
     * Matches days that have no workout, so the decoration applies only to those days.
     */
    @Override
    public boolean shouldDecorate(CalendarDay day) {
      return !viewModel.hasWorkout(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
      view.setDaysDisabled(true);
    }
  }

  /**
   * The host must supply both the sections view model used for filtering and the shared view model.
   */
  public interface WorkoutCalendarHost extends WorkoutFragment.WorkoutHost {
    WorkoutViewModel getViewModel();
  }
}
