// Stand-in for com.google.android.exoplayer2.ExoPlayer (ExoPlayer r2, the lesson video player): the player interface and its EventListener.
package com.google.android.exoplayer2;

public interface ExoPlayer {

    /** addListener */
    void addListener(EventListener listener);

    /** removeListener */
    void removeListener(EventListener listener);

    /** getPlaybackState: 1 idle, 2 buffering, 3 ready, 4 ended. */
    int getPlaybackState();

    /** getPlayWhenReady */
    boolean getPlayWhenReady();

    /** setPlayWhenReady */
    void setPlayWhenReady(boolean playWhenReady);

    /** seekTo(windowIndex, positionMs) */
    void seekTo(int windowIndex, long positionMs);

    /** getCurrentTimeline */
    Timeline getCurrentTimeline();

    /** getCurrentWindowIndex */
    int getCurrentWindowIndex();

    /** getDuration in ms, or -9223372036854775807 when unknown. */
    long getDuration();

    /** getCurrentPosition in ms */
    long getCurrentPosition();

    /** getBufferedPosition in ms */
    long getBufferedPosition();

    /** ExoPlayer.EventListener */
    interface EventListener {
        /** onLoadingChanged */
        void onLoadingChanged(boolean isLoading);

        /** onPlayerStateChanged */
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        /** onPositionDiscontinuity */
        void onPositionDiscontinuity();

        /** onTimelineChanged */
        void onTimelineChanged(Timeline timeline, Object manifest);

        /** onPlayerError */
        void onPlayerError(ExoPlaybackException error);

        /** onTracksChanged */
        void onTracksChanged(com.google.android.exoplayer2.source.TrackGroupArray trackGroups,
                com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections);
    }
}
