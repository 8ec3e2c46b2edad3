package com.norlador.ui.lesson;

/**
 * Passes a Long to source.getAbsolutePosition; any other argument type throws ClassCastException.
 */
final class FindChapterFunction implements f.c.e_2 {
    private final LessonActivity source;

    private FindChapterFunction(LessonActivity source) {
        this.source = source;
    }

    @Override
    public Object a(Object time) {
        return source.getAbsolutePosition((Long) time);
    }

    public static f.c.e_2 create(LessonActivity source) {
        return new FindChapterFunction(source);
    }
}
