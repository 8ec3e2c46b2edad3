// Stand-in for com.google.android.exoplayer2.source.dash.DefaultDashChunkSource (ExoPlayer r2): only its Factory is built.
package com.google.android.exoplayer2.g.b;

public final class f_2 {

    private f_2() {
    }

    /** DefaultDashChunkSource.Factory */
    public static final class a_2 {
        public a_2(com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory) {
        }
    }
}
