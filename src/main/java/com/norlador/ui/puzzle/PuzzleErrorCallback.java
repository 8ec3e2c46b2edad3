package com.norlador.ui.puzzle;

/**
 * Stateless shared instance; it only prints the error, with no retry or message to the user.
 */
final class PuzzleErrorCallback implements f.c.b_2 {

    private static final PuzzleErrorCallback instance = new PuzzleErrorCallback();

    private PuzzleErrorCallback() {}

    public static f.c.b_2 getInstance()
    {
        return instance;
    }

    @Override
    public void a(Object o) {
        Throwable t = (Throwable) o;
        t.printStackTrace();
    }
}
