// Stand-in for com.google.android.exoplayer2.ui.DebugTextViewHelper (ExoPlayer r2): shows the stand-in player's state in a TextView.
package com.google.android.exoplayer2.ui;

import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;

public class DebugTextViewHelper implements ExoPlayer.EventListener {

    private final SimpleExoPlayer player;
    private final TextView textView;

    public DebugTextViewHelper(SimpleExoPlayer player, TextView textView) {
        this.player = player;
        this.textView = textView;
    }

    /** start() */
    public void start() {
        player.addListener(this);
        update();
    }

    /** stop() */
    public void stop() {
        player.removeListener(this);
    }

    /**
     * Runs only on state changes and position jumps; ExoPlayer's helper also refreshes every
     * second and shows format and decoder details.
     */
    private void update() {
        textView.setText("playWhenReady:" + player.getPlayWhenReady() + " playbackState:"
                + player.getPlaybackState() + " window:" + player.getCurrentWindowIndex()
                + " position:" + player.getCurrentPosition());
    }

    @Override public void onLoadingChanged(boolean isLoading) {
    }

    @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        update();
    }

    @Override public void onPositionDiscontinuity() {
        update();
    }

    @Override public void onTimelineChanged(Timeline timeline, Object manifest) {
    }

    @Override public void onPlayerError(ExoPlaybackException error) {
    }

    @Override public void onTracksChanged(com.google.android.exoplayer2.source.TrackGroupArray trackGroups,
            com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
    }
}
