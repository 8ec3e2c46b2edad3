/*
 * Shows play, pause, skip and seek controls for an ExoPlayer whose timeline windows are segments
 * of one lesson. LessonTimeline supplies each segment's offset and the total duration, so the time
 * labels, seek bar, rewind and fast-forward all work in lesson-wide milliseconds. seekToPosition
 * and seekToWindow turn such a time back into a window index and a position inside that window for
 * the SeekDispatcher. ControlsListener feeds button clicks, seek bar drags and player events into
 * the update methods. While visible and attached, the controls hide themselves after showTimeoutMs
 * through a posted runnable, and updateProgress reposts itself until playback goes idle or ends.
 */
package com.norlador.ui.lesson;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Util;
import com.norlador.R;
import com.norlador.databinding.VideoPlaybackControlBinding;

import java.util.Formatter;
import java.util.Locale;

public class PlaybackControlView extends FrameLayout {
    /**
     * Passes the window and the in-window position straight to the player and always reports the
     * seek as handled.
     */
    public static final PlaybackControlView.SeekDispatcher DEFAULT_SEEK_DISPATCHER = new PlaybackControlView.SeekDispatcher() {
        @Override
        public boolean dispatchSeek(ExoPlayer player, int windowIndex, long positionMs) {
            player.seekTo(windowIndex, positionMs);
            return true;
        }
    };
    /**
     * Posted by updateProgress so it repeats itself while the player is neither idle nor ended.
     */
    private final Runnable updateProgressAction = new Runnable() {
        @Override
        public void run() {
            PlaybackControlView.this.updateProgress();
        }
    };
    /**
     * Posted by resetHideTimer and onAttachedToWindow to auto-hide the controls.
     */
    private final Runnable hideAction = new Runnable() {
        @Override
        public void run() {
            PlaybackControlView.this.hide();
        }
    };
    /**
     * Maps player windows to lesson-wide segments. Until it is set, displayed times read 0 and
     * seeks by time do nothing.
     */
    private LessonTimeline lessonMediaMeta;
    private ExoPlayer player;
    private int rewindIncrementMs;
    private int fastForwardIncrementMs;
    private int showTimeoutMs;
    /**
     * Reused for every getWindow lookup, so navigation updates allocate no new windows.
     */
    final Timeline.Window window;
    final StringBuilder formatBuilder;
    final Formatter formatter;
    /**
     * One listener object serves the buttons, the seek bar and the player's events.
     */
    final com.norlador.ui.lesson.PlaybackControlView.ControlsListener componentListener ;
    private com.norlador.ui.lesson.PlaybackControlView.VisibilityListener visibilityListener;
    private com.norlador.ui.lesson.PlaybackControlView.SeekDispatcher seekDispatcher;

    final VideoPlaybackControlBinding binding;
    final View playButton;
    final View pauseButton;
    final View previousButton;
    final View nextButton;
    final View rewindButton;
    final View fastForwardButton;
    final TextView durationView;
    final TextView positionView;
    final SeekBar progressBar;
    /**
     * True while the user drags the seek bar; during that time updateProgress leaves the position
     * text and the thumb alone.
     */
    private boolean scrubbing;
    /**
     * Gates updates and posted callbacks. While detached, only hideAtMs records a pending hide.
     */
    private boolean attachedToWindow;
    /**
     * Uptime deadline for the auto-hide. It is kept across detach so onAttachedToWindow can resume
     * it, and the unset marker means there is no deadline.
     */
    private long hideAtMs;

    public PlaybackControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaybackControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults in milliseconds, replaced by XML attributes when those are given.
        this.rewindIncrementMs = 5000;
        this.fastForwardIncrementMs = 15000;
        this.showTimeoutMs = 5000;
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.google.android.exoplayer2.R.styleable.PlaybackControlView, 0, 0);

            try {
                this.rewindIncrementMs = a.getInt(R.styleable.PlaybackControlView_rewind_increment, this.rewindIncrementMs);
                this.fastForwardIncrementMs = a.getInt(R.styleable.PlaybackControlView_fastforward_increment, this.fastForwardIncrementMs);
                this.showTimeoutMs = a.getInt(R.styleable.PlaybackControlView_show_timeout, this.showTimeoutMs);
                a.getResourceId(R.styleable.PlaybackControlView_controller_layout_id, R.layout.video_playback_control_view);
            } finally {
                a.recycle();
            }
        }

        // No hide deadline until the controls are first shown.
        this.hideAtMs = -9223372036854775807L;
        this.window = new Timeline.Window();
        this.formatBuilder = new StringBuilder();
        this.formatter = new Formatter(this.formatBuilder, Locale.getDefault());
        this.componentListener = new com.norlador.ui.lesson.PlaybackControlView.ControlsListener();
        this.seekDispatcher = DEFAULT_SEEK_DISPATCHER;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates the controls into this view. Each control below is looked up by id and may be
        // absent, so every use is null-checked.
        binding = VideoPlaybackControlBinding.inflate(inflater, this, true);
        this.setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        this.durationView = (TextView) this.findViewById(R.id.exo_duration);
        this.positionView = (TextView) this.findViewById(R.id.exo_position);
        this.progressBar = (SeekBar) this.findViewById(R.id.exo_progress);
        if (progressBar != null) {
            progressBar.setOnSeekBarChangeListener(componentListener);
            // The bar works in units of 1/100000 of the lesson; timeToProgress and progressToTime
            // convert between these units and milliseconds.
            progressBar.setMax(100000);
        }

        this.playButton = this.findViewById(R.id.exo_play);
        if (this.playButton != null) {
            this.playButton.setOnClickListener(componentListener);
        }

        this.pauseButton = this.findViewById(R.id.exo_pause);
        if (this.pauseButton != null) {
            this.pauseButton.setOnClickListener(componentListener);
        }

        this.previousButton = this.findViewById(R.id.exo_prev);
        if (this.previousButton != null) {
            this.previousButton.setOnClickListener(componentListener);
        }

        this.nextButton = this.findViewById(R.id.exo_next);
        if (this.nextButton != null) {
            this.nextButton.setOnClickListener(componentListener);
        }

        this.rewindButton = this.findViewById(R.id.exo_rew);
        if (this.rewindButton != null) {
            this.rewindButton.setOnClickListener(componentListener);
        }

        this.fastForwardButton = this.findViewById(R.id.exo_ffwd);
        if (this.fastForwardButton != null) {
            this.fastForwardButton.setOnClickListener(componentListener);
        }

    }

    public ExoPlayer getPlayer() {
        return this.player;
    }

    public void setPlayer(ExoPlayer player) {
        // Setting the same player again does nothing. A new player takes over the listener from
        // the old one, and the controls are repainted.
        if (this.player != player) {
            if (this.player != null) {
                this.player.removeListener(this.componentListener);
            }

            this.player = player;
            if (player != null) {
                player.addListener(this.componentListener);
            }

            this.updateAll();
        }

    }

    public void setVisibilityListener(com.norlador.ui.lesson.PlaybackControlView.VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public void setSeekDispatcher(com.norlador.ui.lesson.PlaybackControlView.SeekDispatcher seekDispatcher) {
        // Null restores the default, so seekDispatcher is never null.
        this.seekDispatcher = seekDispatcher == null ? DEFAULT_SEEK_DISPATCHER : seekDispatcher;
    }

    public void setLessonMediaMeta(LessonTimeline meta) {
        if (this.lessonMediaMeta != meta) {
            this.lessonMediaMeta = meta;
            this.updateAll();
        }

    }

    public void setRewindIncrementMs(int rewindMs) {
        this.rewindIncrementMs = rewindMs;
        // Rewind and fast-forward are enabled only with a positive increment, so the buttons are
        // checked again.
        this.updateNavigationButtons();
    }

    public void setFastForwardIncrementMs(int fastForwardMs) {
        this.fastForwardIncrementMs = fastForwardMs;
        this.updateNavigationButtons();
    }

    public int getShowTimeoutMs() {
        return this.showTimeoutMs;
    }

    public void setShowTimeoutMs(int showTimeoutMs) {
        // Takes effect at the next resetHideTimer; a hide that is already pending keeps its old
        // deadline.
        this.showTimeoutMs = showTimeoutMs;
    }

    public void show() {
        // Only a real change notifies the listener and repaints, but the hide timer is reset on
        // every call.
        if (!this.isVisible()) {
            this.setVisibility(VISIBLE);
            if (this.visibilityListener != null) {
                this.visibilityListener.onVisibilityChanged(this.getVisibility());
            }

            this.updateAll();
            this.requestPlayPauseFocus();
        }

        this.resetHideTimer();
    }

    public void hide() {
        if (this.isVisible()) {
            this.setVisibility(GONE);
            if (this.visibilityListener != null) {
                this.visibilityListener.onVisibilityChanged(this.getVisibility());
            }

            // Stops the progress loop and the hide timer while hidden; updateAll restarts progress
            // on the next show.
            this.removeCallbacks(this.updateProgressAction);
            this.removeCallbacks(this.hideAction);
            this.hideAtMs = -9223372036854775807L;
        }

    }

    public boolean isVisible() {
        return this.getVisibility() == VISIBLE;
    }

    private void resetHideTimer() {
        this.removeCallbacks(this.hideAction);
        // A timeout of 0 or less turns auto-hide off.
        if (this.showTimeoutMs > 0) {
            this.hideAtMs = SystemClock.uptimeMillis() + this.showTimeoutMs;
            // While detached only the deadline is stored, and onAttachedToWindow posts the hide
            // from it.
            if (this.attachedToWindow) {
                this.postDelayed(this.hideAction, this.showTimeoutMs);
            }
        } else {
            this.hideAtMs = -9223372036854775807L;
        }

    }

    private void updateAll() {
        this.updatePlayPauseButton();
        this.updateNavigationButtons();
        this.updateProgress();
    }

    private void updatePlayPauseButton() {
        // Like the other update methods, this does nothing while hidden or detached; show and
        // onAttachedToWindow call updateAll to catch up.
        if (this.isVisible() && this.attachedToWindow) {
            boolean playing = this.player != null && this.player.getPlayWhenReady();
            int requestPlayPauseFocus = 0;
            if (this.playButton != null) {
                // If the button about to be hidden holds focus, focus moves to its counterpart.
                // Example: playback starts while play is focused, so play hides and pause takes
                // focus.
                requestPlayPauseFocus |= playing && this.playButton.isFocused()?1:0;
                this.playButton.setVisibility(playing ? View.GONE : VISIBLE);
            }

            if (this.pauseButton != null) {
                requestPlayPauseFocus |= !playing && this.pauseButton.isFocused()?1:0;
                this.pauseButton.setVisibility(playing ? VISIBLE : View.GONE);
            }

            if (requestPlayPauseFocus != 0) {
                this.requestPlayPauseFocus();
            }
        }

    }

    private void updateNavigationButtons() {
        if (this.isVisible() && this.attachedToWindow) {
            Timeline timeline = this.player != null ? this.player.getCurrentTimeline() : null;
            boolean haveNonEmptyTimeline = timeline != null && !timeline.isEmpty();
            boolean enableSeeking = false;
            boolean enablePrevious = false;
            boolean enableNext = false;
            if (haveNonEmptyTimeline) {
                int windowIndex = this.player.getCurrentWindowIndex();
                timeline.getWindow(windowIndex, this.window);
                enableSeeking = this.window.isSeekable;
                // Previous is disabled only on the first window when that window is both dynamic
                // and unseekable. Next is enabled before the last window, or on a dynamic window,
                // where next re-seeks to its default position.
                enablePrevious = windowIndex > 0 || enableSeeking || !this.window.isDynamic;
                enableNext = windowIndex < timeline.getWindowCount() - 1 || this.window.isDynamic;
            }

            this.setButtonEnabled(enablePrevious, this.previousButton);
            this.setButtonEnabled(enableNext, this.nextButton);
            // Skip buttons also need a positive increment and a seekable window.
            this.setButtonEnabled(this.fastForwardIncrementMs > 0 && enableSeeking, this.fastForwardButton);
            this.setButtonEnabled(this.rewindIncrementMs > 0 && enableSeeking, this.rewindButton);
            if (this.progressBar != null) {
                this.progressBar.setEnabled(enableSeeking);
            }
        }

    }

    void updateProgress() {
        if (this.isVisible() && this.attachedToWindow) {
            long position = 0L;
            long duration = 0L;
            long offset = 0L;
            // Both the player and the lesson timeline are needed; without either one, every value
            // reads 0.
            if (this.player != null && lessonMediaMeta != null) {
                duration = lessonMediaMeta.getTotalDuration();
                LessonTimeline.TimelineSegment seg = lessonMediaMeta.getSegment(player.getCurrentWindowIndex());
                offset = seg.getOffset();
                // Lesson-wide position is the segment start plus the player's position inside the
                // segment. Example: offset 60000 and player position 15000 give 75000.
                position = offset + this.player.getCurrentPosition();
            }

            if (this.durationView != null) {
                this.durationView.setText(this.formatTime(duration));
            }

            if (this.positionView != null && !this.scrubbing) {
                this.positionView.setText(this.formatTime(position));
            }

            if (this.progressBar != null) {
                if (!this.scrubbing) {
                    this.progressBar.setProgress(this.timeToProgress(position));
                }
                // The buffered position gets the same offset, so both bars share the lesson-wide
                // scale.
                long bufferedPosition = (this.player != null ? this.player.getBufferedPosition() : 0L) + offset;
                this.progressBar.setSecondaryProgress(this.timeToProgress(bufferedPosition));
            }

            this.removeCallbacks(this.updateProgressAction);
            // A missing player counts as state 1, ExoPlayer's idle state. Idle (1) and ended (4)
            // end the repeat loop.
            int playbackState = this.player == null ? 1 : this.player.getPlaybackState();
            if (playbackState != 1 && playbackState != 4) {
                long delayMs;
                // While playing and ready (3), the next tick is aligned to the next whole second
                // of lesson position, at least 500 ms away. Example: position 12300 gives 700 ms;
                // 12800 gives 200, which is raised to 1200.
                if (this.player.getPlayWhenReady() && playbackState == 3) {
                    delayMs = 1000L - position % 1000L;
                    if (delayMs < 500L) {
                        delayMs += 1000L;
                    }
                } else {
                    delayMs = 1000L;
                }

                this.postDelayed(this.updateProgressAction, delayMs);
            }
        }

    }

    private void requestPlayPauseFocus() {
        boolean playing = this.player != null && this.player.getPlayWhenReady();
        if (!playing && this.playButton != null) {
            this.playButton.requestFocus();
        } else if (playing && this.pauseButton != null) {
            this.pauseButton.requestFocus();
        }

    }

    private void setButtonEnabled(boolean enabled, View view) {
        if (view != null) {
            view.setEnabled(enabled);
            // From Honeycomb on, a disabled button stays visible at 0.3 alpha. Older versions make
            // it INVISIBLE, which keeps its layout space.
            if (Util.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                setViewAlpha(view, enabled ? 1.0F : 0.3F);
                view.setVisibility(VISIBLE);
            } else {
                view.setVisibility(enabled ? VISIBLE : INVISIBLE);
            }
        }

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void setViewAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    private String formatTime(long timeMs) {
        // The unset marker is shown as 0.
        if (timeMs == -9223372036854775807L) {
            timeMs = 0L;
        }

        // Rounds to the nearest second. Example: 3725400 ms gives 3725 s, shown as 1:02:05; 65499
        // ms gives 65 s, shown as 01:05.
        long totalSeconds = (timeMs + 500L) / 1000L;
        long seconds = totalSeconds % 60L;
        long minutes = totalSeconds / 60L % 60L;
        long hours = totalSeconds / 3600L;
        // The Formatter appends to formatBuilder, so the builder is emptied first; otherwise
        // earlier text would stay in front.
        this.formatBuilder.setLength(0);
        return hours > 0L ? this.formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : this.formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Scales a lesson-wide time to the bar's 0 to 100000 range. Example: 150000 ms of a 600000 ms
     * lesson gives 25000. An unset or zero total gives 0 instead of dividing by it.
     */
    int timeToProgress(long ms) {
        // The lesson timeline arrives later than the view may be attached.
        if (lessonMediaMeta == null) {
            return 0;
        }
        long total = lessonMediaMeta.getTotalDuration();
        return total != -9223372036854775807L && total != 0L ? (int) (ms * 100000L / total) : 0;
    }

    /**
     * Inverse of timeToProgress: 25000 on a 600000 ms lesson gives 150000 ms.
     */
    long progressToTime(int progress) {
        // Before the lesson timeline arrives there is no length to scale to.
        if (lessonMediaMeta == null) {
            return 0L;
        }
        long total = lessonMediaMeta.getTotalDuration();
        return total == -9223372036854775807L ? 0L : total * progress / 100000L;
    }

    /**
     * Callers must have a player. Within the first 3000 ms of any window after the first, or in a
     * dynamic unseekable one, it jumps to the previous window's default position; otherwise it
     * seeks to lesson-wide time 0.
     */
    private void previous() {
        Timeline timeline = this.player.getCurrentTimeline();
        if (!timeline.isEmpty()) {
            int windowIndex = this.player.getCurrentWindowIndex();
            timeline.getWindow(windowIndex, this.window);
            if (windowIndex > 0 && (this.player.getCurrentPosition() <= 3000L || this.window.isDynamic && !this.window.isSeekable)) {
                this.seekToWindow(windowIndex - 1, -9223372036854775807L);
            } else {
                this.seekToPosition(0L);
            }
        }

    }

    /**
     * Callers must have a player. It moves to the next window's default position. On the last
     * window, only a dynamic window is sought again to its default position; otherwise nothing
     * happens.
     */
    private void next() {
        Timeline timeline = this.player.getCurrentTimeline();
        if (!timeline.isEmpty()) {
            int windowIndex = this.player.getCurrentWindowIndex();
            if (windowIndex < timeline.getWindowCount() - 1) {
                this.seekToWindow(windowIndex + 1, -9223372036854775807L);
            } else if (timeline.getWindow(windowIndex, this.window, false).isDynamic) {
                this.seekToWindow(windowIndex, -9223372036854775807L);
            }
        }

    }

    /**
     * The lesson-wide target is clamped at 0. Example: a position of 3000 with a 5000 ms increment
     * seeks to 0.
     */
    private void rewind() {
        if (this.rewindIncrementMs > 0) {
            this.seekToPosition(Math.max(this.segmentOffset() + this.player.getCurrentPosition() - this.rewindIncrementMs, 0L));
        }

    }

    /**
     * The lesson-wide target is clamped to the end of the current segment, offset plus player.getDuration().
     */
    private void fastForward() {
        if (this.fastForwardIncrementMs > 0) {
            long offset = this.segmentOffset();
            this.seekToPosition(Math.min(offset + this.player.getCurrentPosition() + this.fastForwardIncrementMs, offset + this.player.getDuration()));
        }

    }

    /**
     * The lesson-wide start of the player's current segment, or 0 before the timeline arrives.
     */
    private long segmentOffset() {
        return lessonMediaMeta == null ? 0L : lessonMediaMeta.getSegment(this.player.getCurrentWindowIndex()).getOffset();
    }

    /**
     * Takes a lesson-wide time; indexAt picks the segment that contains it. Before the lesson
     * timeline arrives no time names a segment, so nothing is sought.
     */
    void seekToPosition(long ms) {
        if (lessonMediaMeta == null) {
            return;
        }
        int index = lessonMediaMeta.indexAt(ms);
        seekToWindow(index, ms);
    }

    /**
     * The dispatcher gets a position relative to the segment start. Example: offset 60000 and
     * target 75000 give 15000. The unset marker, which asks for the window's default position,
     * is passed on as it is. If the dispatcher declines, progress is repainted so the bar drops
     * the dragged value.
     */
    private void seekToWindow(int windowIndex, long positionMs) {
        // Only the branch with a real position reads lessonMediaMeta, so next and previous can
        // change windows before the lesson timeline arrives.
        long offset = positionMs == -9223372036854775807L ? 0L : lessonMediaMeta.getSegment(windowIndex).getOffset();
        if (!this.seekDispatcher.dispatchSeek(this.player, windowIndex, positionMs - offset)) {
            this.updateProgress();
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attachedToWindow = true;
        // Resumes a deadline set while detached. If it has already passed, the controls hide at
        // once; otherwise the remaining time is posted, for example 2000 ms left posts hideAction
        // for 2000 ms.
        if (this.hideAtMs != -9223372036854775807L) {
            long delayMs = this.hideAtMs - SystemClock.uptimeMillis();
            if (delayMs <= 0L) {
                this.hide();
            } else {
                this.postDelayed(this.hideAction, delayMs);
            }
        }

        this.updateAll();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.attachedToWindow = false;
        // Posted runnables are dropped while detached, but hideAtMs is kept for reattachment.
        this.removeCallbacks(this.updateProgressAction);
        this.removeCallbacks(this.hideAction);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Media keys are handled before normal dispatch, and any handled key also shows the
        // controls and restarts the hide timer.
        boolean handled = this.handleMediaKey(event) || super.dispatchKeyEvent(event);
        if (handled) {
            this.show();
        }

        return handled;
    }

    public boolean handleMediaKey(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Handled keys are claimed on both down and up, but only ACTION_DOWN acts, so one press
        // toggles play and pause once. Without a player, no key is claimed.
        boolean handled = this.player != null && isHandledKey(keyCode);
        if (handled && event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    this.player.setPlayWhenReady(!this.player.getPlayWhenReady());
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    this.next();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    this.previous();
                    break;
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                    this.rewind();
                    break;
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    this.fastForward();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    this.player.setPlayWhenReady(true);
                    break;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    this.player.setPlayWhenReady(false);
            }
        }

        if (handled) {
            this.show();
        }

        return handled;
    }

    private static boolean isHandledKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_NEXT
                || keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS;
    }

    private final class ControlsListener implements OnClickListener, SeekBar.OnSeekBarChangeListener,
            ExoPlayer.EventListener {
        private ControlsListener() {
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {
            // The window count or seekability may have changed, so navigation and progress are
            // refreshed.
            updateNavigationButtons();
            updateProgress();
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups,
                                    TrackSelectionArray trackSelections) {
        }

        @Override
        public void onPositionDiscontinuity() {
            updateNavigationButtons();
            updateProgress();
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updatePlayPauseButton();
            updateProgress();
        }

        @Override
        public void onClick(View view) {
            // Clicks made without a player still restart the hide timer.
            if (player != null) {
                if (nextButton == view) {
                    next();
                } else if (previousButton == view) {
                    previous();
                } else if (fastForwardButton == view) {
                    fastForward();
                } else if (rewindButton == view) {
                    rewind();
                } else if (playButton == view) {
                    player.setPlayWhenReady(true);
                } else if (pauseButton == view) {
                    player.setPlayWhenReady(false);
                }
            }

            resetHideTimer();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Auto-hide is cancelled while dragging and restarted in onStopTrackingTouch.
            removeCallbacks(hideAction);
            scrubbing = true;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags update the label, from the dragged bar value; setProgress calls made
            // in code leave the label to updateProgress.
            if (fromUser && positionView != null) {
                positionView.setText(formatTime(progressToTime(progress)));
            }

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            scrubbing = false;
            if (player != null) {
                // The bar value becomes a lesson-wide time, and seekToPosition picks the matching
                // segment.
                seekToPosition(progressToTime(seekBar.getProgress()));
            }

            resetHideTimer();
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

    }

    public interface SeekDispatcher {
        boolean dispatchSeek(ExoPlayer player, int windowIndex, long positionMs);
    }

    /**
     * Called by show and hide with the new visibility, only when it actually changes.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(int visibility);
    }
}
