package com.norlador.ui.lesson;

/**
 * Passes a Long to source.isPlaylistAvailable; any other argument type throws ClassCastException.
 */
final class FindOffsetFunction implements f.c.e_2 {
    private final LessonActivity source;

    private FindOffsetFunction(LessonActivity source) {
        this.source = source;
    }

    @Override
    public Object a(Object time) {
        return source.isPlaylistAvailable((Long) time);
    }

    public static f.c.e_2 create(LessonActivity source) {
        return new FindOffsetFunction(source);
    }
}
