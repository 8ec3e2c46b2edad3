// Stand-in for com.google.android.exoplayer2.upstream.DefaultDataSourceFactory (ExoPlayer r2): opens no data source.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory implements DataSource.Factory {

    /**
     * Drops every argument ExoPlayer's keeps.
     */
    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter listener,
            HttpDataSource.Factory baseDataSourceFactory) {
    }
}
