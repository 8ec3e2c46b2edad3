package com.norlador.ui.lesson;

/**
 * Passes a Long to source.findCurrentItem; any other argument type throws ClassCastException.
 */
final class FindSegmentFunction implements rx.functions.Func1 {
    private final LessonActivity source;

    private FindSegmentFunction(LessonActivity source) {
        this.source = source;
    }

    @Override
    public Object call(Object tick) {
        return source.findCurrentItem((Long) tick);
    }

    public static rx.functions.Func1 create(LessonActivity source) {
        return new FindSegmentFunction(source);
    }
}
