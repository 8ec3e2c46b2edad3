/*
 * Adapts fetchSeriesLessons to an Rx function. loadSeries flatMaps each series response through it
 * to fetch that series' lessons, using the series id fixed at creation.
 */
package com.norlador.ui.lesson;

import com.norlador.rest.model.SeriesResponse;

import rx.functions.Func1;

final class SeriesLessonsFunction implements Func1 {
    private final Integer seriesId;

    private SeriesLessonsFunction(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public static Func1 create(Integer seriesId) {
        return new SeriesLessonsFunction(seriesId);
    }

    @Override
    public Object call(Object o) {
        return LessonViewModel2.fetchSeriesLessons(seriesId, (SeriesResponse) o);
    }
}
