/*
 * An Rx Func1 adapter bound to one LessonActivity, so a pipeline can run isSegmentPlayable on each
 * segment it emits. The method's result is returned boxed as an Object, and instances come only
 * from create.
 */
package com.norlador.ui.lesson;

import rx.functions.Func1;

/**
 * Passes a TimelineSegment to source.isSegmentPlayable; any other argument type throws
 * ClassCastException.
 */
final class FindByTimelineFunction implements Func1 {
    private final LessonActivity source;

    private FindByTimelineFunction(LessonActivity source) {
        this.source = source;
    }

    @Override
    public Object call(Object segment) {
        return source.isSegmentPlayable((LessonTimeline.TimelineSegment) segment);
    }

    public static Func1 create(LessonActivity source) {
        return new FindByTimelineFunction(source);
    }
}
