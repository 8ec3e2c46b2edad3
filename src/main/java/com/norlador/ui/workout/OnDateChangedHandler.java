/*
 * Relays calendar date selections to WorkoutCalendarFragment.onDateSelected. That method sets the
 * sections filter to the chosen day's workout when there is one, and dismisses the picker in
 * either case.
 */
package com.norlador.ui.workout;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

final class OnDateChangedHandler implements OnDateSelectedListener {
  private final WorkoutCalendarFragment fragment;

  private OnDateChangedHandler(WorkoutCalendarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
    fragment.onDateSelected(widget, date, selected);
  }

  public static OnDateSelectedListener create(WorkoutCalendarFragment fragment) {
    return new OnDateChangedHandler(fragment);
  }
}
