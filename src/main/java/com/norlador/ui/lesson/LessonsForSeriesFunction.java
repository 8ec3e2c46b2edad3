package com.norlador.ui.lesson;

import com.norlador.rest.model.SeriesResponse;

/**
 * Passes the captured series id and a SeriesResponse to LessonDetailsViewModel.fetchLessonsForSeries. Other input
 * types fail the cast.
 */
final class LessonsForSeriesFunction implements rx.functions.Func1 {

    private final int seriesId;

    private LessonsForSeriesFunction(int seriesId) {
        this.seriesId = seriesId;
    }

    public static rx.functions.Func1 create(int seriesId) {
        return new LessonsForSeriesFunction(seriesId);
    }

    @Override
    public Object call(final Object series) {
        SeriesResponse response = (SeriesResponse) series;
        return LessonDetailsViewModel.fetchLessonsForSeries(this.seriesId, response);
    }
}
