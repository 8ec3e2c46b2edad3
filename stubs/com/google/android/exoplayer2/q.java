// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer r2, the lesson video player): decodes nothing; it keeps
// position, window, play state and the prepared source's timeline from the calls it gets and tells its listeners.
package com.google.android.exoplayer2;

import java.util.concurrent.CopyOnWriteArraySet;

public class q implements e_2 {

    private static final long TIME_UNSET = -9223372036854775807L;

    private static final r EMPTY = new r() {
        @Override public int a() { return 0; }
        @Override public b_2 a(int windowIndex, b_2 window, boolean setIds, long projectionUs) {
            throw new IndexOutOfBoundsException();
        }
        @Override public int b() { return 0; }
        @Override public a_2 a(int periodIndex, a_2 period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }
        @Override public int a(Object uid) { return -1; }
    };

    private final CopyOnWriteArraySet<e_2.a_2> listeners = new CopyOnWriteArraySet<>();
    private final r.b_2 window = new r.b_2();
    private com.google.android.exoplayer2.source.MediaSource source;
    private r timeline = EMPTY;
    private int playbackState = 1;
    private boolean playWhenReady;
    private int windowIndex;
    private long positionMs;

    q() {
    }

    @Override public void a(e_2.a_2 listener) {
        listeners.add(listener);
    }

    @Override public void b(e_2.a_2 listener) {
        listeners.remove(listener);
    }

    @Override public int a() {
        return playbackState;
    }

    @Override public boolean b() {
        return playWhenReady;
    }

    @Override public void a(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            setPlaybackState(playbackState);
        }
    }

    /** seekTo(windowIndex, positionMs); the unset marker stands for the window's default position. */
    @Override public void a(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs != TIME_UNSET ? positionMs
                : windowIndex < timeline.a() ? timeline.a(windowIndex, window).defaultPositionUs / 1000 : 0;
        for (e_2.a_2 listener : listeners) {
            listener.t();
        }
    }

    /** seekToDefaultPosition(windowIndex) */
    public void a(int windowIndex) {
        a(windowIndex, TIME_UNSET);
    }

    @Override public r e() {
        return timeline;
    }

    @Override public int f() {
        return windowIndex;
    }

    @Override public long g() {
        if (windowIndex >= timeline.a()) {
            return TIME_UNSET;
        }
        long durationUs = timeline.a(windowIndex, window).durationUs;
        return durationUs == TIME_UNSET ? TIME_UNSET : durationUs / 1000;
    }

    @Override public long h() {
        return positionMs;
    }

    /** Nothing is loaded ahead, so the buffer ends where playback stands. */
    @Override public long i() {
        return positionMs;
    }

    /** prepare(mediaSource, resetPosition, resetState): buffering until the source reports its timeline, then ready. */
    public void a(com.google.android.exoplayer2.source.MediaSource mediaSource, boolean resetPosition, boolean resetState) {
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
            for (e_2.a_2 listener : listeners) {
                listener.a(newTimeline, manifest);
            }
            setPlaybackState(3);
        });
    }

    /** release() */
    public void c() {
        if (source != null) {
            source.releaseSource();
            source = null;
        }
        playbackState = 1;
    }

    private void setPlaybackState(int state) {
        playbackState = state;
        for (e_2.a_2 listener : listeners) {
            listener.a(playWhenReady, state);
        }
    }
}
