// Stand-in for com.google.android.exoplayer2.upstream.DataSource (ExoPlayer r2): only its Factory type is named; nothing is read.
package com.google.android.exoplayer2.j;

public interface f_2 {

    /** DataSource.Factory */
    interface a_2 {
    }
}
