package com.norlador.ui.lesson;

import com.norlador.rest.model.Course;
import com.norlador.rest.model.SeriesLessonsResponse;

/**
 * Maps a SeriesLessonsResponse, together with the captured course, through
 * LessonViewModel.mapLessonResponse. Any other input fails the cast.
 */
final class CourseFunction implements f.c.e_2 {

    private final Course course;

    private CourseFunction(Course course) {
        this.course = course;
    }

    public static f.c.e_2 create(Course course) {
        return new CourseFunction(course);
    }

    @Override
    public Object a(final Object lesson) {
        SeriesLessonsResponse response = (SeriesLessonsResponse) lesson;
        return LessonViewModel.mapLessonResponse(this.course, response);
    }
}
