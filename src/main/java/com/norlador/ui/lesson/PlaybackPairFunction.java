package com.norlador.ui.lesson;

/**
 * Casts the input to android.support.v4.util.Pair and hands it to controller.loadLessonPage. Other input
 * types fail the cast.
 */
final class PlaybackPairFunction implements f.c.e_2 {

    private final LessonViewModel2 controller;

    private PlaybackPairFunction(LessonViewModel2 controller) {
        this.controller = controller;
    }

    public static f.c.e_2 create(LessonViewModel2 controller) {
        return new PlaybackPairFunction(controller);
    }

    @Override
    public Object a(Object pair) {
        android.support.v4.util.Pair playback = (android.support.v4.util.Pair) pair;
        return controller.loadLessonPage(playback);
    }
}
