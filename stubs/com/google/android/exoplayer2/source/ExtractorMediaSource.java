// Stand-in for com.google.android.exoplayer2.source.ExtractorMediaSource (ExoPlayer r2, the lesson video player): reads no media;
// when prepared it reports one window of unknown length. The DASH, HLS and SmoothStreaming stand-ins do the same.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;

public class ExtractorMediaSource implements MediaSource {

    private static final long TIME_UNSET = -9223372036854775807L;

    /**
     * Every argument is dropped, so no load event or error ever reaches the event listener.
     */
    public ExtractorMediaSource(Uri uri, com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory,
            com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory, Handler eventHandler,
            Object eventListener) {
    }

    protected ExtractorMediaSource() {
    }

    @Override public void prepareSource(ExoPlayer player, boolean isTopLevelSource, Listener listener) {
        listener.onSourceInfoRefreshed(new Timeline() {
            @Override public int getWindowCount() { return 1; }
            @Override public Window getWindow(int windowIndex, Window window, boolean setIds, long projectionUs) {
                return window.set(null, TIME_UNSET, TIME_UNSET, false, false, 0, TIME_UNSET, 0, 0, 0);
            }
            @Override public int getPeriodCount() { return 1; }
            @Override public Period getPeriod(int periodIndex, Period period, boolean setIds) {
                return period.set(null, null, 0, TIME_UNSET, 0);
            }
            @Override public int getIndexOfPeriod(Object uid) { return 0; }
        }, null);
    }

    @Override public void maybeThrowSourceInfoRefreshError() {
    }

    @Override public MediaPeriod createPeriod(int index, com.google.android.exoplayer2.upstream.Allocator allocator,
            long positionUs) {
        return new MediaPeriod() { };
    }

    @Override public void releasePeriod(MediaPeriod mediaPeriod) {
    }

    @Override public void releaseSource() {
    }
}
