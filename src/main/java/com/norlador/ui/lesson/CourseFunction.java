package com.norlador.ui.lesson;

import com.norlador.rest.model.Course;
import com.norlador.rest.model.SeriesLessonsResponse;

/**
 * The shared instance holds no course: each course it gets goes to loadSeries. An instance made
 * by create maps a SeriesLessonsResponse, together with the captured course, through
 * LessonViewModel2.pairOf. Any other input fails the cast.
 */
final class CourseFunction implements f.c.e_2 {

    private static final CourseFunction INSTANCE = new CourseFunction(null);

    private final Course course;

    private CourseFunction(Course course) {
        this.course = course;
    }

    public static f.c.e_2 getInstance() {
        return INSTANCE;
    }

    public static f.c.e_2 create(Course course) {
        return new CourseFunction(course);
    }

    @Override
    public Object a(final Object lesson) {
        if (this.course == null) {
            return LessonViewModel2.loadSeries((Course) lesson);
        }
        SeriesLessonsResponse response = (SeriesLessonsResponse) lesson;
        return LessonViewModel2.pairOf(this.course, response);
    }
}
