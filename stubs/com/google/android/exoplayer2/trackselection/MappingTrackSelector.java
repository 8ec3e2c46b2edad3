// Stand-in for com.google.android.exoplayer2.trackselection.MappingTrackSelector (ExoPlayer r2): no media is read, so no tracks are mapped.
package com.google.android.exoplayer2.trackselection;

public abstract class MappingTrackSelector {

    /** getCurrentMappedTrackInfo(): null until tracks are mapped, which never happens here. */
    public MappedTrackInfo getCurrentMappedTrackInfo() {
        return null;
    }

    /** MappingTrackSelector.MappedTrackInfo */
    public static final class MappedTrackInfo {
        private MappedTrackInfo() {
        }

        /** getTrackTypeRendererSupport(trackType): 0, no tracks of that type. */
        public int getTrackTypeRendererSupport(int trackType) {
            return 0;
        }
    }
}
