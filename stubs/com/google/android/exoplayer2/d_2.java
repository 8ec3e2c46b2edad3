// Stand-in for com.google.android.exoplayer2.ExoPlaybackException (ExoPlayer r2, the lesson video player).
package com.google.android.exoplayer2;

public final class d_2 extends Exception {

    /** type: 0 source, 1 renderer */
    public final int a;

    public d_2(int type, Exception cause) {
        super(cause);
        this.a = type;
    }

    /** getSourceException() */
    public Exception a() {
        return (Exception) getCause();
    }

    /** getRendererException() */
    public Exception b() {
        return (Exception) getCause();
    }
}
