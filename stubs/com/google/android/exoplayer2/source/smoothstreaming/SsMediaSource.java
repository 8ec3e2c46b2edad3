// Stand-in for com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource (ExoPlayer r2): like the ExtractorMediaSource stand-in, reads no media.
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;
import android.os.Handler;

public class SsMediaSource extends com.google.android.exoplayer2.source.ExtractorMediaSource {

    /**
     * Drops arguments ExoPlayer's uses to load manifests.
     */
    public SsMediaSource(Uri uri, com.google.android.exoplayer2.upstream.DataSource.Factory manifestDataSourceFactory,
            DefaultSsChunkSource.Factory chunkSourceFactory, Handler eventHandler, Object eventListener) {
    }
}
