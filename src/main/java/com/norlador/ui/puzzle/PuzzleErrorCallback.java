/*
 * A shared error handler for puzzle completion: it casts each item to Throwable and prints its
 * stack trace, showing nothing to the user.
 */
package com.norlador.ui.puzzle;

import rx.functions.Action1;

final class PuzzleErrorCallback implements Action1 {

    private static final PuzzleErrorCallback instance = new PuzzleErrorCallback();

    private PuzzleErrorCallback() {}

    public static Action1 getInstance()
    {
        return instance;
    }

    @Override
    public void call(Object o) {
        Throwable t = (Throwable) o;
        t.printStackTrace();
    }
}
