// Stand-in for com.google.android.exoplayer2.source.dash.DashMediaSource (ExoPlayer r2): like the ExtractorMediaSource stand-in, reads no media.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;
import android.os.Handler;

public class DashMediaSource extends com.google.android.exoplayer2.source.ExtractorMediaSource {

    /**
     * Drops arguments ExoPlayer's uses to load manifests.
     */
    public DashMediaSource(Uri uri, com.google.android.exoplayer2.upstream.DataSource.Factory manifestDataSourceFactory,
            DefaultDashChunkSource.Factory chunkSourceFactory, Handler eventHandler, Object eventListener) {
    }
}
