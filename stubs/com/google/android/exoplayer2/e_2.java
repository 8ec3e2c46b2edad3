// Stand-in for com.google.android.exoplayer2.ExoPlayer (ExoPlayer r2, the lesson video player): the player interface and its EventListener.
package com.google.android.exoplayer2;

public interface e_2 {

    /** addListener */
    void a(a_2 listener);

    /** removeListener */
    void b(a_2 listener);

    /** getPlaybackState: 1 idle, 2 buffering, 3 ready, 4 ended. */
    int a();

    /** getPlayWhenReady */
    boolean b();

    /** setPlayWhenReady */
    void a(boolean playWhenReady);

    /** seekTo(windowIndex, positionMs) */
    void a(int windowIndex, long positionMs);

    /** getCurrentTimeline */
    r e();

    /** getCurrentWindowIndex */
    int f();

    /** getDuration in ms, or -9223372036854775807 when unknown. */
    long g();

    /** getCurrentPosition in ms */
    long h();

    /** getBufferedPosition in ms */
    long i();

    /** ExoPlayer.EventListener */
    interface a_2 {
        /** onLoadingChanged */
        void c(boolean isLoading);

        /** onPlayerStateChanged */
        void a(boolean playWhenReady, int playbackState);

        /** onPositionDiscontinuity */
        void t();

        /** onTimelineChanged */
        void a(r timeline, Object manifest);

        /** onPlayerError */
        void a(d_2 error);

        /** onTracksChanged */
        void a(com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections);
    }
}
