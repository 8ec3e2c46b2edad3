// Stand-in for com.google.android.exoplayer2.ui.DebugTextViewHelper (ExoPlayer r2): shows the stand-in player's state in a TextView.
package com.google.android.exoplayer2.ui;

import android.widget.TextView;

import com.google.android.exoplayer2.q;
import com.google.android.exoplayer2.r;

public class a_2 implements com.google.android.exoplayer2.e_2.a_2 {

    private final q player;
    private final TextView textView;

    public a_2(q player, TextView textView) {
        this.player = player;
        this.textView = textView;
    }

    /** start() */
    public void a() {
        player.a(this);
        update();
    }

    /** stop() */
    public void b() {
        player.b(this);
    }

    private void update() {
        textView.setText("playWhenReady:" + player.b() + " playbackState:" + player.a()
                + " window:" + player.f() + " position:" + player.h());
    }

    @Override public void c(boolean isLoading) {
    }

    @Override public void a(boolean playWhenReady, int playbackState) {
        update();
    }

    @Override public void t() {
        update();
    }

    @Override public void a(r timeline, Object manifest) {
    }

    @Override public void a(com.google.android.exoplayer2.d_2 error) {
    }

    @Override public void a(com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
    }
}
