// Stand-in for com.google.android.exoplayer2.trackselection.DefaultTrackSelector (ExoPlayer r2): selects no tracks, as none are read.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends MappingTrackSelector {

    /**
     * Drops the factory ExoPlayer's keeps.
     */
    public DefaultTrackSelector(AdaptiveVideoTrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}
