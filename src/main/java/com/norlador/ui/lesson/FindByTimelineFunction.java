package com.norlador.ui.lesson;

/**
 * Passes a TimelineSegment to source.isSegmentPlayable; any other argument type throws
 * ClassCastException.
 */
final class FindByTimelineFunction implements f.c.e_2 {
    private final LessonActivity source;

    private FindByTimelineFunction(LessonActivity source) {
        this.source = source;
    }

    @Override
    public Object a(Object segment) {
        return source.isSegmentPlayable((LessonTimeline.TimelineSegment) segment);
    }

    public static f.c.e_2 create(LessonActivity source) {
        return new FindByTimelineFunction(source);
    }
}
