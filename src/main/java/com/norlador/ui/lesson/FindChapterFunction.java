/*
 * An Rx Func1 adapter bound to one LessonActivity that unboxes each Long tick and returns
 * getAbsolutePosition for it. A null tick throws NullPointerException and any other type throws
 * ClassCastException.
 */
package com.norlador.ui.lesson;

import rx.functions.Func1;

final class FindChapterFunction implements Func1 {
    private final LessonActivity source;

    private FindChapterFunction(LessonActivity source) {
        this.source = source;
    }

    @Override
    public Object call(Object tick) {
        return source.getAbsolutePosition((Long) tick);
    }

    public static Func1 create(LessonActivity source) {
        return new FindChapterFunction(source);
    }
}
