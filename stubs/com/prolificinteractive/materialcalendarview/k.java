// Stand-in name for com.prolificinteractive.materialcalendarview.DayViewFacade (material-calendarview 1.4.3, package-private
// constructor): wraps the real facade.
package com.prolificinteractive.materialcalendarview;

public final class k {

    private final DayViewFacade facade;

    k(DayViewFacade facade) {
        this.facade = facade;
    }

    /** setDaysDisabled(disabled) */
    public void a(boolean disabled) {
        facade.setDaysDisabled(disabled);
    }
}
