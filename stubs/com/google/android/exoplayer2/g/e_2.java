// Stand-in for com.google.android.exoplayer2.source.ExtractorMediaSource (ExoPlayer r2, the lesson video player): reads no media;
// when prepared it reports one window of unknown length. The DASH, HLS and SmoothStreaming stand-ins do the same.
package com.google.android.exoplayer2.g;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.r;

public class e_2 implements g {

    private static final long TIME_UNSET = -9223372036854775807L;

    public e_2(Uri uri, com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory,
            com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory, Handler eventHandler, Object eventListener) {
    }

    protected e_2() {
    }

    @Override public void a(com.google.android.exoplayer2.e_2 player, boolean isTopLevelSource, a_2 listener) {
        listener.a(new r() {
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

    @Override public void a() {
    }

    @Override public f_2 a(int index, com.google.android.exoplayer2.upstream.Allocator allocator, long positionUs) {
        return new f_2() { };
    }

    @Override public void a(f_2 mediaPeriod) {
    }

    @Override public void b() {
    }
}
