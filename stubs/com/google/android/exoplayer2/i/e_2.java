// Stand-in for com.google.android.exoplayer2.trackselection.MappingTrackSelector (ExoPlayer r2): no media is read, so no tracks are mapped.
package com.google.android.exoplayer2.i;

public abstract class e_2 {

    /** getCurrentMappedTrackInfo(): null until tracks are mapped, which never happens here. */
    public a_2 a() {
        return null;
    }

    /** MappingTrackSelector.MappedTrackInfo */
    public static final class a_2 {
        private a_2() {
        }

        /** getTrackTypeRendererSupport(trackType): 0, no tracks of that type. */
        public int b(int trackType) {
            return 0;
        }
    }
}
