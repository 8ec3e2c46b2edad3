// Stand-in for com.google.android.exoplayer2.upstream.Allocator (ExoPlayer r2): an opaque handle here.
package com.google.android.exoplayer2.upstream;

public interface Allocator {
}
