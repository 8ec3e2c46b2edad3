// Stand-in for ExoPlayer r2's R.styleable: PlaybackControlView's attributes, declared in res/values/attrs.xml.
package com.google.android.exoplayer2.n;

public final class a_2 {

    /** controller_layout_id, fastforward_increment, rewind_increment, show_timeout */
    public static final int[] PlaybackControlView = com.norlador.R.styleable.PlaybackControlView;

    private a_2() {
    }
}
