/*
 * An Rx Func1 adapter bound to one LessonActivity that unboxes each Long position and returns
 * shouldRefreshPosition for it. A null argument throws on unboxing and any other type fails the
 * cast.
 */
package com.norlador.ui.lesson;

import rx.functions.Func1;

final class FindItemFunction implements Func1 {
    private final LessonActivity source;

    private FindItemFunction(LessonActivity source) {
        this.source = source;
    }

    @Override
    public Object call(Object position) {
        return source.shouldRefreshPosition((Long) position);
    }

    public static Func1 create(LessonActivity source) {
        return new FindItemFunction(source);
    }
}
