// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer r2, the lesson video player): decodes nothing; it keeps
// position, window, play state and the prepared source's timeline from the calls it gets and tells its listeners.
package com.google.android.exoplayer2;

import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements ExoPlayer {

    private static final long TIME_UNSET = -9223372036854775807L;

    private static final Timeline EMPTY = new Timeline() {
        @Override public int getWindowCount() { return 0; }
        @Override public Window getWindow(int windowIndex, Window window, boolean setIds, long projectionUs) {
            throw new IndexOutOfBoundsException();
        }
        @Override public int getPeriodCount() { return 0; }
        @Override public Period getPeriod(int periodIndex, Period period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }
        @Override public int getIndexOfPeriod(Object uid) { return -1; }
    };

    private final CopyOnWriteArraySet<ExoPlayer.EventListener> listeners = new CopyOnWriteArraySet<>();
    private final Timeline.Window window = new Timeline.Window();
    private com.google.android.exoplayer2.source.MediaSource source;
    private Timeline timeline = EMPTY;
    private int playbackState = 1;
    private boolean playWhenReady;
    private int windowIndex;
    private long positionMs;

    SimpleExoPlayer() {
    }

    @Override public void addListener(ExoPlayer.EventListener listener) {
        listeners.add(listener);
    }

    @Override public void removeListener(ExoPlayer.EventListener listener) {
        listeners.remove(listener);
    }

    @Override public int getPlaybackState() {
        return playbackState;
    }

    @Override public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            setPlaybackState(playbackState);
        }
    }

    /** seekTo(windowIndex, positionMs); the unset marker stands for the window's default position. */
    @Override public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs != TIME_UNSET ? positionMs
                : windowIndex < timeline.getWindowCount()
                ? timeline.getWindow(windowIndex, window).defaultPositionUs / 1000 : 0;
        for (ExoPlayer.EventListener listener : listeners) {
            listener.onPositionDiscontinuity();
        }
    }

    /** seekToDefaultPosition(windowIndex) */
    public void seekToDefaultPosition(int windowIndex) {
        seekTo(windowIndex, TIME_UNSET);
    }

    @Override public Timeline getCurrentTimeline() {
        return timeline;
    }

    @Override public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override public long getDuration() {
        if (windowIndex >= timeline.getWindowCount()) {
            return TIME_UNSET;
        }
        long durationUs = timeline.getWindow(windowIndex, window).durationUs;
        return durationUs == TIME_UNSET ? TIME_UNSET : durationUs / 1000;
    }

    @Override public long getCurrentPosition() {
        // The position changes only through seekTo or prepare and stays put while playing, unlike
        // ExoPlayer, where it moves on as the media plays.
        return positionMs;
    }

    /** Nothing is loaded ahead, so the buffer ends where playback stands. */
    @Override public long getBufferedPosition() {
        return positionMs;
    }

    /** prepare(mediaSource, resetPosition, resetState): buffering until the source reports its timeline, then ready. */
    public void prepare(com.google.android.exoplayer2.source.MediaSource mediaSource, boolean resetPosition,
            boolean resetState) {
        if (source != null) {
            source.releaseSource();
        }
        source = mediaSource;
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
        }
        if (resetState) {
            timeline = EMPTY;
        }
        setPlaybackState(2);
        mediaSource.prepareSource(this, true, (newTimeline, manifest) -> {
            timeline = newTimeline;
            for (ExoPlayer.EventListener listener : listeners) {
                listener.onTimelineChanged(newTimeline, manifest);
            }
            // Here the state turns ready as soon as the source reports its timeline, with nothing
            // buffered or decoded; ExoPlayer itself turns ready only once its renderers hold
            // enough media.
            setPlaybackState(3);
        });
    }

    /** release() */
    public void release() {
        if (source != null) {
            source.releaseSource();
            source = null;
        }
        playbackState = 1;
    }

    private void setPlaybackState(int state) {
        playbackState = state;
        for (ExoPlayer.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
