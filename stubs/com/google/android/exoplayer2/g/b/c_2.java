// Stand-in for com.google.android.exoplayer2.source.dash.DashMediaSource (ExoPlayer r2): like the ExtractorMediaSource stand-in, reads no media.
package com.google.android.exoplayer2.g.b;

import android.net.Uri;
import android.os.Handler;

public class c_2 extends com.google.android.exoplayer2.g.e_2 {

    public c_2(Uri uri, com.google.android.exoplayer2.upstream.DataSource.Factory manifestDataSourceFactory,
            com.google.android.exoplayer2.g.b.f_2.a_2 chunkSourceFactory, Handler eventHandler, Object eventListener) {
    }
}
