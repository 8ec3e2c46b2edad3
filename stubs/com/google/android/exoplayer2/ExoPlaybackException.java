// Stand-in for com.google.android.exoplayer2.ExoPlaybackException (ExoPlayer r2, the lesson video player).
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {

    /** type: 0 source, 1 renderer */
    public final int type;

    public ExoPlaybackException(int type, Exception cause) {
        super(cause);
        this.type = type;
    }

    /** getSourceException() */
    public Exception getSourceException() {
        // Unlike ExoPlayer, this stub does not check that the type is source before casting the
        // cause.
        return (Exception) getCause();
    }

    /** getRendererException() */
    public Exception getRendererException() {
        return (Exception) getCause();
    }
}
