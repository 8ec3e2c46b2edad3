// Stand-in for com.google.android.exoplayer2.source.ExtractorMediaSource (ExoPlayer r2, the lesson video player): reads no media;
// when prepared it reports one window of unknown length. The DASH, HLS and SmoothStreaming stand-ins do the same.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.r;

public class ExtractorMediaSource implements MediaSource {

    private static final long TIME_UNSET = -9223372036854775807L;

    public ExtractorMediaSource(Uri uri, com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory,
            com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory, Handler eventHandler,
            Object eventListener) {
    }

    protected ExtractorMediaSource() {
    }

    @Override public void prepareSource(com.google.android.exoplayer2.e_2 player, boolean isTopLevelSource, Listener listener) {
        listener.onSourceInfoRefreshed(new r() {
            @Override public int a() { return 1; }
            @Override public b_2 a(int windowIndex, b_2 window, boolean setIds, long projectionUs) {
                return window.a(null, TIME_UNSET, TIME_UNSET, false, false, 0, TIME_UNSET, 0, 0, 0);
            }
            @Override public int b() { return 1; }
            @Override public a_2 a(int periodIndex, a_2 period, boolean setIds) {
                return period.a(null, null, 0, TIME_UNSET, 0);
            }
            @Override public int a(Object uid) { return 0; }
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
