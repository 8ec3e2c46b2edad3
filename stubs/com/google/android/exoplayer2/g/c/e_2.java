// Stand-in for com.google.android.exoplayer2.source.hls.HlsMediaSource (ExoPlayer r2): like the ExtractorMediaSource stand-in, reads no media.
package com.google.android.exoplayer2.g.c;

import android.net.Uri;
import android.os.Handler;

public class e_2 extends com.google.android.exoplayer2.g.e_2 {

    public e_2(Uri uri, com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory, Handler eventHandler,
            Object eventListener) {
    }
}
