// Stand-in for com.google.android.exoplayer2.source.dash.DefaultDashChunkSource (ExoPlayer r2): only its Factory is built.
package com.google.android.exoplayer2.source.dash;

public final class DefaultDashChunkSource {

    private DefaultDashChunkSource() {
    }

    /** DefaultDashChunkSource.Factory */
    public static final class Factory {
        /**
         * Drops the argument, which ExoPlayer's factory keeps.
         */
        public Factory(com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory) {
        }
    }
}
