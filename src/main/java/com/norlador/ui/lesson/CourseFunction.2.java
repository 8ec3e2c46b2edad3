package com.norlador.ui.lesson;

import com.norlador.rest.model.Course;

/**
 * Holds no state, so one shared instance serves every chain; each course goes to loadSeries.
 */
final class CourseFunction implements f.c.e_2 {
    private static final CourseFunction INSTANCE = new CourseFunction();

    private CourseFunction() {
    }

    public static f.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) {
        return LessonViewModel2.loadSeries((Course) o);
    }
}
