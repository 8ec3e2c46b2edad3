package com.norlador.ui.lesson;

import com.norlador.rest.model.LessonSessionResponse;

/**
 * A shared stateless instance mapping a LessonSessionResponse through
 * LessonViewModel2.extractSessionId. Other input types fail the cast.
 */
final class ResultFunction implements rx.functions.Func1 {

    private static final ResultFunction instance = new ResultFunction();

    private ResultFunction() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object result) {
        LessonSessionResponse response = (LessonSessionResponse) result;
        return LessonViewModel2.extractSessionId(response);
    }
}
