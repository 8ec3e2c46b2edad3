// Stand-in for com.google.android.exoplayer2.source.hls.HlsMediaSource (ExoPlayer r2): like the ExtractorMediaSource stand-in, reads no media.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

public class HlsMediaSource extends com.google.android.exoplayer2.source.ExtractorMediaSource {

    /**
     * Drops arguments ExoPlayer's uses to load playlists.
     */
    public HlsMediaSource(Uri uri, com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory, Handler eventHandler,
            Object eventListener) {
    }
}
