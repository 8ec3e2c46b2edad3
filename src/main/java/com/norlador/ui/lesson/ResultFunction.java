package com.norlador.ui.lesson;

import com.norlador.rest.model.LessonSessionResponse;

/**
 * A shared stateless instance mapping a LessonSessionResponse through
 * LessonViewModel2.extractSessionId. Other input types fail the cast.
 */
final class ResultFunction implements f.c.e_2 {

    private static final ResultFunction instance = new ResultFunction();

    private ResultFunction() {
    }

    public static f.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(Object result) {
        LessonSessionResponse lesson = (LessonSessionResponse) result;
        return LessonViewModel2.extractSessionId(lesson);
    }
}
