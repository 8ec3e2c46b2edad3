// Stand-in for com.google.android.exoplayer2.trackselection.DefaultTrackSelector (ExoPlayer r2): selects no tracks, as none are read.
package com.google.android.exoplayer2.i;

public class c_2 extends e_2 {

    public c_2(com.google.android.exoplayer2.i.a_2.a_3 adaptiveTrackSelectionFactory) {
    }
}
