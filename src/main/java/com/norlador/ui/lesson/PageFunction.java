package com.norlador.ui.lesson;

import com.norlador.rest.model.SeriesResponse;

/**
 * Passes the captured index and a SeriesResponse to LessonDetailsViewModel.fetchLessonsForSeries. Other input
 * types fail the cast.
 */
final class PageFunction implements rx.functions.Func1 {

    private final int index;

    private PageFunction(int index) {
        this.index = index;
    }

    public static rx.functions.Func1 create(int index) {
        return new PageFunction(index);
    }

    @Override
    public Object call(final Object page) {
        SeriesResponse response = (SeriesResponse) page;
        return LessonDetailsViewModel.fetchLessonsForSeries(this.index, response);
    }
}
