// Stand-in for com.google.android.exoplayer2.upstream.DataSource (ExoPlayer r2): only its Factory type is named; nothing is read.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    /** DataSource.Factory */
    interface Factory {
    }
}
