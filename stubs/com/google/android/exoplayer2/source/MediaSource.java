// Stand-in for com.google.android.exoplayer2.source.MediaSource with its Listener (ExoPlayer r2, the lesson video player).
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {

    /** prepareSource(player, isTopLevelSource, listener) */
    void prepareSource(com.google.android.exoplayer2.ExoPlayer player, boolean isTopLevelSource, Listener listener);

    /** maybeThrowSourceInfoRefreshError() */
    void maybeThrowSourceInfoRefreshError() throws IOException;

    /** createPeriod(index, allocator, positionUs) */
    MediaPeriod createPeriod(int index, com.google.android.exoplayer2.upstream.Allocator allocator, long positionUs);

    /** releasePeriod(mediaPeriod) */
    void releasePeriod(MediaPeriod mediaPeriod);

    /** releaseSource() */
    void releaseSource();

    /** MediaSource.Listener */
    interface Listener {
        /** onSourceInfoRefreshed(timeline, manifest) */
        void onSourceInfoRefreshed(com.google.android.exoplayer2.Timeline timeline, Object manifest);
    }
}
