package com.norlador.ui.lesson;

import com.norlador.rest.model.Course;
import com.norlador.rest.model.SeriesLessonsResponse;

import rx.functions.Func1;

/**
 * The shared instance holds no course: each course it gets goes to loadSeries. An instance made
 * by create maps a SeriesLessonsResponse, together with the captured course, through
 * LessonViewModel2.pairOf. Any other input fails the cast.
 */
final class CourseFunction implements Func1 {

    private static final CourseFunction INSTANCE = new CourseFunction(null);

    private final Course course;

    private CourseFunction(Course course) {
        this.course = course;
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    public static Func1 create(Course course) {
        return new CourseFunction(course);
    }

    @Override
    public Object call(final Object value) {
        if (this.course == null) {
            return LessonViewModel2.loadSeries((Course) value);
        }
        SeriesLessonsResponse response = (SeriesLessonsResponse) value;
        return LessonViewModel2.pairOf(this.course, response);
    }
}
