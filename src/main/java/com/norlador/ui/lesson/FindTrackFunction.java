/*
 * An Rx Func1 adapter bound to one LessonActivity that unboxes each Long tick and returns
 * isPlaylistReady for it. A null tick throws on unboxing and any other type fails the cast.
 */
package com.norlador.ui.lesson;

import rx.functions.Func1;

final class FindTrackFunction implements Func1 {
    private final LessonActivity source;

    private FindTrackFunction(LessonActivity source) {
        this.source = source;
    }

    @Override
    public Object call(Object tick) {
        return source.isPlaylistReady((Long) tick);
    }

    public static Func1 create(LessonActivity source) {
        return new FindTrackFunction(source);
    }
}
