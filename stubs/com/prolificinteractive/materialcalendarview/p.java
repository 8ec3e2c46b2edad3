// Stand-in name for com.prolificinteractive.materialcalendarview.OnDateSelectedListener (material-calendarview 1.4.3): the
// real callback hands on to the shrunk one.
package com.prolificinteractive.materialcalendarview;

public interface p extends OnDateSelectedListener {

    /** onDateSelected(widget, date, selected) */
    void a(MaterialCalendarView widget, b_2 date, boolean selected);

    @Override
    default void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        a(widget, new b_2(date), selected);
    }
}
