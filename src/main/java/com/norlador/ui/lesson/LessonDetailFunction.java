/*
 * Wraps a course in a Pair with the series lessons given at creation. loadFirstLesson uses it as
 * the map step after fetching the first lesson's course.
 */
package com.norlador.ui.lesson;

import android.support.v4.util.Pair;

import com.norlador.rest.model.Course;
import com.norlador.rest.model.SeriesLessonsResponse;

import rx.functions.Func1;

final class LessonDetailFunction implements Func1 {
    private final SeriesLessonsResponse lessons;

    private LessonDetailFunction(SeriesLessonsResponse lessons) {
        this.lessons = lessons;
    }

    public static Func1 of(SeriesLessonsResponse lessons) {
        return new LessonDetailFunction(lessons);
    }

    @Override
    public Object call(Object course) {
        return new Pair<>((Course) course, this.lessons);
    }
}
