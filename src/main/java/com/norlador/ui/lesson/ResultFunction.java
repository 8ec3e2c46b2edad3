package com.norlador.ui.lesson;

import com.norlador.rest.model.LessonSessionResponse;

import rx.functions.Func1;

/**
 * A shared stateless instance mapping a LessonSessionResponse through
 * LessonViewModel2.extractSessionId. Other input types fail the cast.
 */
final class ResultFunction implements Func1 {

    private static final ResultFunction instance = new ResultFunction();

    private ResultFunction() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object result) {
        LessonSessionResponse response = (LessonSessionResponse) result;
        return LessonViewModel2.extractSessionId(response);
    }
}
