/*
 * Wraps a PlaybackControlView that fills this view and starts hidden; setPlayer passes the player
 * and the LessonTimeline to it, and each touch-down flips the controls between shown and hidden.
 */
package com.norlador.ui.lesson;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The lesson's video area: it holds the playback controls and hands them the player and the
 * lesson-wide timeline. A touch shows the controls, or hides them when they are showing.
 */
public class LessonExoPlayerView extends FrameLayout {

    public final PlaybackControlView playbackControls;

    public LessonExoPlayerView(Context context) {
        this(context, null);
    }

    public LessonExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playbackControls = new PlaybackControlView(context, null);
        addView(playbackControls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The controls start hidden; a touch shows them.
        playbackControls.hide();
    }

    public void setControllerVisibilityListener(PlaybackControlView.VisibilityListener listener) {
        playbackControls.setVisibilityListener(listener);
    }

    public void setPlayer(SimpleExoPlayer player, LessonTimeline playlist) {
        // The timeline is set before the player, so it is already in place when the player is
        // attached.
        playbackControls.setLessonMediaMeta(playlist);
        playbackControls.setPlayer(player);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a player, or for any event other than the first finger going down, the touch is
        // not consumed and passes on; this way a tap toggles once, not on both down and up.
        if (playbackControls.getPlayer() == null || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (playbackControls.isVisible()) {
            playbackControls.hide();
        } else {
            playbackControls.show();
        }
        return true;
    }
}
