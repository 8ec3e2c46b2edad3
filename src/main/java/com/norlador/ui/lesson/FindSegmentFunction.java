package com.norlador.ui.lesson;

/**
 * Passes a Long to source.findCurrentItem; any other argument type throws ClassCastException.
 */
final class FindSegmentFunction implements f.c.e_2 {
    private final LessonActivity source;

    private FindSegmentFunction(LessonActivity source) {
        this.source = source;
    }

    @Override
    public Object a(Object idx) {
        return source.findCurrentItem((Long) idx);
    }

    public static f.c.e_2 create(LessonActivity source) {
        return new FindSegmentFunction(source);
    }
}
