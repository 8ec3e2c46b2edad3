// Stand-in for com.google.android.exoplayer2.DefaultLoadControl (ExoPlayer r2): nothing is loaded, so there is nothing to control.
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
