// Stand-in for com.google.android.exoplayer2.trackselection.AdaptiveVideoTrackSelection (ExoPlayer r2): only its Factory is built.
package com.google.android.exoplayer2.i;

public final class a_2 {

    private a_2() {
    }

    /** AdaptiveVideoTrackSelection.Factory */
    public static final class a_3 {
        public a_3(com.google.android.exoplayer2.j.k bandwidthMeter) {
        }
    }
}
