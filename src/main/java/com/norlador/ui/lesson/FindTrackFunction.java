package com.norlador.ui.lesson;

/**
 * Passes a Long to source.isPlaylistReady; any other argument type throws ClassCastException.
 */
final class FindTrackFunction implements f.c.e_2 {
    private final LessonActivity source;

    private FindTrackFunction(LessonActivity source) {
        this.source = source;
    }

    @Override
    public Object a(Object time) {
        return source.isPlaylistReady((Long) time);
    }

    public static f.c.e_2 create(LessonActivity source) {
        return new FindTrackFunction(source);
    }
}
