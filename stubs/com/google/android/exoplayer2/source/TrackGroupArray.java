// Stand-in for com.google.android.exoplayer2.source.TrackGroupArray (ExoPlayer r2): an opaque value here.
package com.google.android.exoplayer2.source;

/**
 * Empty, unlike ExoPlayer's, which holds track groups.
 */
public final class TrackGroupArray {
}
