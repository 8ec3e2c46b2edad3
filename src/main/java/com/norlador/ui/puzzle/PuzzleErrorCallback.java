package com.norlador.ui.puzzle;

/**
 * Stateless shared instance; it only prints the error, with no retry or message to the user.
 */
final class PuzzleErrorCallback implements rx.functions.Action1 {

    private static final PuzzleErrorCallback instance = new PuzzleErrorCallback();

    private PuzzleErrorCallback() {}

    public static rx.functions.Action1 getInstance()
    {
        return instance;
    }

    @Override
    public void call(Object o) {
        Throwable t = (Throwable) o;
        t.printStackTrace();
    }
}
