package com.norlador.ui.lesson;

/**
 * Casts the input to android.support.v4.util.Pair and hands it to controller.loadLessonPage. Other input
 * types fail the cast.
 */
final class PlaybackPairFunction implements rx.functions.Func1 {

    private final LessonViewModel2 controller;

    private PlaybackPairFunction(LessonViewModel2 controller) {
        this.controller = controller;
    }

    public static rx.functions.Func1 create(LessonViewModel2 controller) {
        return new PlaybackPairFunction(controller);
    }

    @Override
    public Object call(Object pair) {
        android.support.v4.util.Pair playback = (android.support.v4.util.Pair) pair;
        return controller.loadLessonPage(playback);
    }
}
