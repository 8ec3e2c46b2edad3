// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelectionArray (ExoPlayer r2): an opaque value here.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
