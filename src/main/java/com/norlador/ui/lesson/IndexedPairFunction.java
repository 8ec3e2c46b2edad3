package com.norlador.ui.lesson;

/**
 * Takes an android.support.v4.util.Pair and an Integer index and combines them via
 * controller.withPageId. Other input types fail the cast.
 */
final class IndexedPairFunction implements rx.functions.Func2 {

    private final LessonDetailsViewModel controller;

    private IndexedPairFunction(LessonDetailsViewModel controller) {
        this.controller = controller;
    }

    public static rx.functions.Func2 create(LessonDetailsViewModel controller) {
        return new IndexedPairFunction(controller);
    }

    @Override
    public Object call(Object v1, Object v2) {
        android.support.v4.util.Pair playback = (android.support.v4.util.Pair) v1;
        Integer index = (Integer) v2;
        return controller.withPageId(playback, index);
    }
}
