// Stand-in for com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource (ExoPlayer r2): only its Factory is built.
package com.google.android.exoplayer2.g.d;

public final class a_2 {

    private a_2() {
    }

    /** DefaultSsChunkSource.Factory */
    public static final class a_3 {
        public a_3(com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory) {
        }
    }
}
