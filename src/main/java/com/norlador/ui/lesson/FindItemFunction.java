package com.norlador.ui.lesson;

/**
 * Passes a Long to source.shouldRefreshPosition; any other argument type throws
 * ClassCastException.
 */
final class FindItemFunction implements f.c.e_2 {
    private final LessonActivity source;

    private FindItemFunction(LessonActivity source) {
        this.source = source;
    }

    @Override
    public Object a(Object time) {
        return source.shouldRefreshPosition((Long) time);
    }

    public static f.c.e_2 create(LessonActivity source) {
        return new FindItemFunction(source);
    }
}
