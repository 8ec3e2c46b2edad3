// Stand-in for com.google.android.exoplayer2.source.MediaSource with its Listener (ExoPlayer r2, the lesson video player).
package com.google.android.exoplayer2.g;

import java.io.IOException;

public interface g {

    /** prepareSource(player, isTopLevelSource, listener) */
    void a(com.google.android.exoplayer2.e_2 player, boolean isTopLevelSource, a_2 listener);

    /** maybeThrowSourceInfoRefreshError() */
    void a() throws IOException;

    /** createPeriod(index, allocator, positionUs) */
    f_2 a(int index, com.google.android.exoplayer2.upstream.Allocator allocator, long positionUs);

    /** releasePeriod(mediaPeriod) */
    void a(f_2 mediaPeriod);

    /** releaseSource() */
    void b();

    /** MediaSource.Listener */
    interface a_2 {
        /** onSourceInfoRefreshed(timeline, manifest) */
        void a(com.google.android.exoplayer2.r timeline, Object manifest);
    }
}
