package com.norlador.ui.lesson;

import android.support.v4.util.Pair;

import com.norlador.rest.model.Course;
import com.norlador.rest.model.SeriesLessonsResponse;

/**
 * Pairs each incoming course with the lessons response captured at creation, the same pair shape
 * that loadSeries produces.
 */
final class LessonDetailFunction implements rx.functions.Func1 {
    private final SeriesLessonsResponse detail;

    private LessonDetailFunction(SeriesLessonsResponse detail) {
        this.detail = detail;
    }

    public static rx.functions.Func1 of(SeriesLessonsResponse detail) {
        return new LessonDetailFunction(detail);
    }

    @Override
    public Object call(Object c) {
        return new Pair<>((Course) c, this.detail);
    }
}
