package com.norlador.ui.lesson;

import com.norlador.rest.model.SeriesResponse;

import rx.functions.Func1;

/**
 * Passes the captured series id and a SeriesResponse to LessonViewModel2.fetchLessonsForSeries. Other input
 * types fail the cast.
 */
final class PageFunction implements Func1 {

    private final int seriesId;

    private PageFunction(int seriesId) {
        this.seriesId = seriesId;
    }

    public static Func1 create(int seriesId) {
        return new PageFunction(seriesId);
    }

    @Override
    public Object call(final Object series) {
        SeriesResponse response = (SeriesResponse) series;
        return LessonViewModel2.fetchLessonsForSeries(this.seriesId, response);
    }
}
