package com.norlador.ui.lesson;

import com.norlador.rest.model.SeriesResponse;

/**
 * Keeps the series id because only the series response arrives as input; the work is done by
 * fetchSeriesLessons.
 */
final class SeriesLessonsFunction implements f.c.e_2 {
    private final Integer seriesId;

    private SeriesLessonsFunction(Integer seriesId) {
        this.seriesId = seriesId;
    }

    public static f.c.e_2 create(Integer seriesId) {
        return new SeriesLessonsFunction(seriesId);
    }

    @Override
    public Object a(Object o) {
        return LessonViewModel2.fetchSeriesLessons(seriesId, (SeriesResponse) o);
    }
}
