// Stand-in for com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource (ExoPlayer r2): like the ExtractorMediaSource stand-in, reads no media.
package com.google.android.exoplayer2.g.d;

import android.net.Uri;
import android.os.Handler;

public class d_2 extends com.google.android.exoplayer2.g.e_2 {

    public d_2(Uri uri, com.google.android.exoplayer2.upstream.DataSource.Factory manifestDataSourceFactory,
            com.google.android.exoplayer2.g.d.a_2.a_3 chunkSourceFactory, Handler eventHandler, Object eventListener) {
    }
}
