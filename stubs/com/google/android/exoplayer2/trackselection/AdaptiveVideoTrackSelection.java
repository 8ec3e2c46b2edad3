// Stand-in for com.google.android.exoplayer2.trackselection.AdaptiveVideoTrackSelection (ExoPlayer r2): only its Factory is built.
package com.google.android.exoplayer2.trackselection;

public final class AdaptiveVideoTrackSelection {

    private AdaptiveVideoTrackSelection() {
    }

    /** AdaptiveVideoTrackSelection.Factory */
    public static final class Factory {
        /**
         * Drops the meter, which ExoPlayer's factory keeps.
         */
        public Factory(com.google.android.exoplayer2.upstream.DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
