package com.norlador.ui.lesson;

/**
 * Passes a TimelineSegment to source.onSegmentReached; any other argument type throws
 * ClassCastException.
 */
final class SaveTimelineAction implements f.c.b_2 {
    private final LessonActivity source;

    private SaveTimelineAction(LessonActivity source) {
        this.source = source;
    }

    @Override
    public void a(Object item) {
        source.onSegmentReached((LessonTimeline.TimelineSegment) item);
    }

    public static f.c.b_2 create(LessonActivity source) {
        return new SaveTimelineAction(source);
    }
}
