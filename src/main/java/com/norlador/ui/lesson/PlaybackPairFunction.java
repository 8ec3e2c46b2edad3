package com.norlador.ui.lesson;

/**
 * Casts the input to android.support.v4.util.Pair and hands it to controller.loadLessonPage. Other input
 * types fail the cast.
 */
final class PlaybackPairFunction implements rx.functions.Func1 {

    private final LessonDetailsViewModel controller;

    private PlaybackPairFunction(LessonDetailsViewModel controller) {
        this.controller = controller;
    }

    public static rx.functions.Func1 create(LessonDetailsViewModel controller) {
        return new PlaybackPairFunction(controller);
    }

    @Override
    public Object call(Object pair) {
        android.support.v4.util.Pair playback = (android.support.v4.util.Pair) pair;
        return controller.loadLessonPage(playback);
    }
}
