// Stand-in name for com.prolificinteractive.materialcalendarview.CalendarDay (material-calendarview 1.4.3, final): wraps the
// real day; equal days are equal keys.
package com.prolificinteractive.materialcalendarview;

import java.util.Date;

public final class b_2 {

    final CalendarDay day;

    b_2(CalendarDay day) {
        this.day = day;
    }

    /** CalendarDay.from(date) */
    public static b_2 a(Date date) {
        return new b_2(CalendarDay.from(date));
    }

    /** CalendarDay.today() */
    public static b_2 a() {
        return new b_2(CalendarDay.today());
    }

    /** isAfter(other) */
    public boolean b(b_2 other) {
        return day.isAfter(other.day);
    }

    public Date getDate() {
        return day.getDate();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && day.equals(((b_2) o).day);
    }

    @Override
    public int hashCode() {
        return day.hashCode();
    }

    @Override
    public String toString() {
        return day.toString();
    }
}
