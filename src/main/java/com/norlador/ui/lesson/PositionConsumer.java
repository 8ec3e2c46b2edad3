/*
 * An RxJava action that ends the position pipeline in setPlaylist. It unboxes each Long for the
 * activity's onPositionUpdate; a value that is not a Long fails the cast.
 */
package com.norlador.ui.lesson;

import rx.functions.Action1;

final class PositionConsumer implements Action1 {

    private final LessonActivity activity;

    private PositionConsumer(LessonActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(LessonActivity activity) {
        return new PositionConsumer(activity);
    }

    @Override
    public void call(Object value) {
        activity.onPositionUpdate((Long) value);
    }
}
