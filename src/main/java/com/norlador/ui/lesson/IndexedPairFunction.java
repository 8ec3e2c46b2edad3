package com.norlador.ui.lesson;

import android.support.v4.util.Pair;

import rx.functions.Func2;

/**
 * Takes an android.support.v4.util.Pair and an Integer session id and combines them via
 * viewModel.withSessionId. Other input types fail the cast.
 */
final class IndexedPairFunction implements Func2 {

    private final LessonViewModel2 viewModel;

    private IndexedPairFunction(LessonViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    public static Func2 create(LessonViewModel2 viewModel) {
        return new IndexedPairFunction(viewModel);
    }

    @Override
    public Object call(Object pair, Object id) {
        Pair result = (Pair) pair;
        Integer sessionId = (Integer) id;
        return viewModel.withSessionId(result, sessionId);
    }
}
