package com.norlador.ui.workout;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Forwards calendar date changes to the fragment, passing the widget, the date and the selected
 * flag through unchanged.
 */
final class OnDateChangedHandler implements com.prolificinteractive.materialcalendarview.OnDateSelectedListener {
  private final WorkoutCalendarFragment fragment;

  private OnDateChangedHandler(WorkoutCalendarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDateSelected(MaterialCalendarView widget, com.prolificinteractive.materialcalendarview.CalendarDay date, boolean selected) {
    fragment.onDateSelected(widget, date, selected);
  }

  public static com.prolificinteractive.materialcalendarview.OnDateSelectedListener create(WorkoutCalendarFragment fragment) {
    return new OnDateChangedHandler(fragment);
  }
}
