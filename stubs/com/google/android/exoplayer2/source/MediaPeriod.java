// Stand-in for com.google.android.exoplayer2.source.MediaPeriod (ExoPlayer r2): an opaque handle here.
package com.google.android.exoplayer2.source;

public interface MediaPeriod {
}
