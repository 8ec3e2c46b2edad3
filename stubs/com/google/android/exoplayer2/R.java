// Stand-in for ExoPlayer r2's R.styleable: PlaybackControlView's attributes, declared in res/values/attrs.xml.
package com.google.android.exoplayer2;

public final class R {

    public static final class styleable {

        /** controller_layout_id, fastforward_increment, rewind_increment, show_timeout */
        public static final int[] PlaybackControlView = com.norlador.R.styleable.PlaybackControlView;

        private styleable() {
        }
    }
}
