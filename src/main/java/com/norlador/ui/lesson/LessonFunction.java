package com.norlador.ui.lesson;

import com.norlador.rest.model.SeriesLessonsResponse;

import rx.functions.Func1;

/**
 * A shared stateless instance mapping a SeriesLessonsResponse through LessonViewModel2.loadFirstLesson.
 * Other input types fail the cast.
 */
final class LessonFunction implements Func1 {

    private static final LessonFunction instance = new LessonFunction();

    private LessonFunction() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object response) {
        SeriesLessonsResponse lessons = (SeriesLessonsResponse) response;
        return LessonViewModel2.loadFirstLesson(lessons);
    }
}
