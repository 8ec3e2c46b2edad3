package com.norlador.ui.lesson;

import rx.functions.Action1;

/**
 * Passes a TimelineSegment to source.onSegmentReached; any other argument type throws
 * ClassCastException.
 */
final class SaveTimelineAction implements Action1 {
    private final LessonActivity source;

    private SaveTimelineAction(LessonActivity source) {
        this.source = source;
    }

    @Override
    public void call(Object item) {
        source.onSegmentReached((LessonTimeline.TimelineSegment) item);
    }

    public static Action1 create(LessonActivity source) {
        return new SaveTimelineAction(source);
    }
}
