// Stand-in name for com.prolificinteractive.materialcalendarview.DayViewDecorator (material-calendarview 1.4.3): the real
// callbacks hand on to the shrunk ones.
package com.prolificinteractive.materialcalendarview;

public interface j extends DayViewDecorator {

    /** shouldDecorate(day) */
    boolean a(b_2 day);

    /** decorate(view) */
    void a(k view);

    @Override
    default boolean shouldDecorate(CalendarDay day) {
        return a(new b_2(day));
    }

    @Override
    default void decorate(DayViewFacade view) {
        a(new k(view));
    }
}
