package com.norlador.ui.lesson;

/**
 * Last step of the position chain. Values must be Long or the cast fails.
 */
final class PositionConsumer implements f.c.b_2 {

    private final LessonActivity activity;

    private PositionConsumer(LessonActivity activity) {
        this.activity = activity;
    }

    public static f.c.b_2 create(LessonActivity activity) {
        return new PositionConsumer(activity);
    }

    @Override
    public void a(Object value) {
        activity.onPositionUpdate((Long) value);
    }
}
