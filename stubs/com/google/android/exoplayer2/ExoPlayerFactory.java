// Stand-in for com.google.android.exoplayer2.ExoPlayerFactory (ExoPlayer r2, the lesson video player).
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /** newSimpleInstance(context, trackSelector, loadControl) */
    public static SimpleExoPlayer newSimpleInstance(Context context,
            com.google.android.exoplayer2.trackselection.MappingTrackSelector trackSelector, DefaultLoadControl loadControl) {
        // All three arguments are ignored, and no renderers are built.
        return new SimpleExoPlayer();
    }
}
