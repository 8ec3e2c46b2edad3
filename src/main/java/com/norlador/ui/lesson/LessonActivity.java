/*
 * A base screen for lesson playback that turns a LessonTimeline into one ExoPlayer source and
 * keeps playback, fullscreen and lesson state in step with it. bindLesson calls setPlaylist, which
 * builds the views, the player and a shared 50 ms tick stream once each. bindLesson then prepares
 * a ConcatenatingMediaSource whose entries reuse one MediaSource per URI. Tick-driven checks read
 * the player's current window and position, and one pipeline ends in onPositionUpdate through
 * PositionConsumer. Subclasses supply the view models, segment playback, seeking and completion
 * display. The view model's fullscreen flag drives immersive mode and, on phones, forced
 * orientation.
 */
package com.norlador.ui.lesson;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.databinding.ObservableBoolean;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveVideoTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.DebugTextViewHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.norlador.R;
import com.norlador.databinding.LessonPlayerBinding;
import com.norlador.databinding.VideoPlaybackControlBinding;
import com.norlador.ui.base.BaseActivity;
import com.norlador.ui.lesson.LessonTimeline.TimelineSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observables.ConnectableObservable;

public abstract class LessonActivity extends BaseActivity
        implements PlaybackControlView.VisibilityListener, ExoPlayer.EventListener {

    /**
     * A single static meter shared by every instance; it feeds adaptive video track selection and
     * the metered data source factory.
     */
    private static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

    /**
     * Null until setPlaylist; isPlaylistReady and isPlaylistAvailable report false until then.
     */
    LessonTimeline playlist = null;
    /**
     * Holds the connection of the published tick stream; onDestroy unsubscribes it.
     */
    private Subscription subscription;
    private Handler controlsHandler = new Handler();
    private Runnable orientationTask = LandscapeLockRunnable.create(this);
    /**
     * hasRefreshed and lastRefreshMs drive shouldRefreshPosition, and every setPlaylist call
     * resets them.
     */
    boolean hasRefreshed = false;
    long lastRefreshMs;

    /**
     * Mirrors the view model's fullscreen flag into the system UI flags. bindLesson registers it
     * and onDestroy removes it.
     */
    android.databinding.Observable.OnPropertyChangedCallback fullscreenCallback = new android.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
            ObservableBoolean fullscreen = (ObservableBoolean) sender;
            setImmersiveMode(fullscreen.get());
        }
    };

    // player variables
    private DataSource.Factory dataSourceFactory;
    private SimpleExoPlayer player;
    private MappingTrackSelector trackSelector;
    private DebugTextViewHelper debugHelper;
    private TextView debugText;
    private LessonExoPlayerView playerView;
    private Handler eventHandler;
    /**
     * Reused by onTimelineChanged to read windows without allocating. It also marks, by being
     * non-null, that the one-time view setup in setPlaylist has run.
     */
    private Timeline.Window window;

    // variables controlling player behavior
    private boolean needsPrepare;
    /**
     * Set by onTimelineChanged. When true, a rebuilt player resumes at resumeWindow and prepare
     * keeps position and state.
     */
    private boolean hasPlayableWindow;
    /**
     * resumeWindow and playWhenReady are saved by releasePlayer and reapplied when setPlaylist
     * creates the next player.
     */
    private int resumeWindow;
    private boolean playWhenReady;

    /**
     * Returns rotation control to the sensor after toggleFullscreen forced one orientation.
     */
    void unlockOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Releasing sets player to null, so the next setPlaylist builds a fresh one. Clearing
        // hasPlayableWindow makes that player skip the saved window and prepare with a full reset.
        releasePlayer();
        hasPlayableWindow = false;
        setIntent(intent);
        throw new IllegalStateException("New Intent: check lesson id, and fetch if necessary");
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            // Pauses without releasing; if the player is released afterwards, releasePlayer
            // records playWhenReady as false.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            // The ticks are stopped before the player is released, because the tick handlers
            // dereference player, which releasePlayer sets to null.
            subscription.unsubscribe();
        }
        releasePlayer();
        // Pairs with the fullscreen.addOnPropertyChangedCallback(fullscreenCallback) call in bindLesson.
        getViewModel().fullscreen.removeOnPropertyChangedCallback(fullscreenCallback);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        LessonViewModel viewModel = getViewModel();
        // In fullscreen, back leaves fullscreen instead of closing the screen.
        if (viewModel.fullscreen.get()) {
            toggleFullscreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // Re-applies immersive flags whenever the controls stop being visible while fullscreen is
        // on.
        if (visibility != View.VISIBLE) {
            LessonViewModel viewModel = getViewModel();
            if (viewModel.fullscreen.get()) {
                setImmersiveMode(true);
            }
        }
    }

    private void toggleFullscreen() {
        LessonViewModel viewModel = getViewModel();

        final Resources resources = getResources();
        // On tablets the flag is flipped directly and fullscreenCallback applies immersive mode.
        // On phones the orientation is forced to the opposite of the current state and the flag is
        // left unchanged here.
        if (resources.getBoolean(R.bool.is_tablet)) {
            viewModel.fullscreen.set(!viewModel.fullscreen.get());
        } else {
            if (viewModel.fullscreen.get()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
            // Removing the pending task first leaves only one unlock queued, so repeated taps
            // restart the 3000 ms delay.
            controlsHandler.removeCallbacks(orientationTask);
            controlsHandler.postDelayed(orientationTask, 3000);
        }
    }

    @SuppressLint("InlinedApi")
    void setImmersiveMode(boolean isImmersive) {
        // Zero clears every flag and brings the system bars back when leaving immersive mode.
        int visibility = 0;
        if (isImmersive) {
            visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
            // The immersive flag is added only on KitKat and later; the other flags apply on all
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE;
            }
        }
        getWindow().getDecorView().setSystemUiVisibility(visibility);
    }

    /**
     * Runs three stages, each guarded by a null check so it happens once: view and handler setup,
     * player creation and tick subscription. After releasePlayer sets player to null, a later call
     * rebuilds only the player. Each call resets the refresh throttle.
     */
    protected void setPlaylist(LessonTimeline playlist) {
        this.playlist = playlist;
        hasRefreshed = false;
        lastRefreshMs = 0;
        if (window == null) {
            window = new Timeline.Window();
            // playWhenReady is forced true only on the first call; later players reuse the value
            // releasePlayer saved.
            playWhenReady = true;
            dataSourceFactory = createDataSourceFactory(true);
            eventHandler = new Handler();
            debugText = (TextView) findViewById(R.id.debug_text_view);
            playerView = (LessonExoPlayerView) findViewById(R.id.player_view);
            playerView.setControllerVisibilityListener(this);
            playerView.requestFocus();
        }

        if (player == null) {
            AdaptiveVideoTrackSelection.Factory videoTrackSelectionFactory
                = new AdaptiveVideoTrackSelection.Factory(bandwidthMeter);
            trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
            player = ExoPlayerFactory.newSimpleInstance(this, trackSelector, new DefaultLoadControl());
            player.addListener(this);
            // This relies on playerView, which the first stage found, so the stages must run in
            // this order.
            playerView.setPlayer(player, playlist);
            if (hasPlayableWindow) {
                player.seekToDefaultPosition(resumeWindow);
            }
            player.setPlayWhenReady(playWhenReady);
            debugHelper = new DebugTextViewHelper(player, debugText);
            debugHelper.start();
            // Marks that the new player has no source yet; bindLesson prepares it and clears the
            // flag.
            needsPrepare = true;
        }
        if (subscription == null) {
            // publish shares a single 50 ms timer between both pipelines, and connect starts it.
            ConnectableObservable<Long> updateTimeline = rx.Observable.interval(50, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).publish();

            subscription = updateTimeline.connect();

            updateTimeline.filter(FindTrackFunction.create(this))
                .map(FindSegmentFunction.create(this))
                .filter(FindByTimelineFunction.create(this))
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SaveTimelineAction.create(this), ErrorLoggingAction.getInstance());

            updateTimeline.filter(FindOffsetFunction.create(this))
                .map(FindChapterFunction.create(this))
                .filter(FindItemFunction.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PositionConsumer.create(this), ErrorLogger.getInstance());
        }
    }

    /**
     * Ignores the tick value; it is false only before the first setPlaylist.
     */
    Boolean isPlaylistReady(Long tick) {
        return playlist != null;
    }

    /**
     * Returns the segment for player.getCurrentWindowIndex() only when its offset plus
     * player.getCurrentPosition() falls inside it. Otherwise it returns null, which
     * isSegmentPlayable rejects.
     */
    TimelineSegment findCurrentItem(Long tick) {
        TimelineSegment activeItem = playlist.getSegment(player.getCurrentWindowIndex());
        // Converts the in-window position to lesson time. With offset 60000 and player position
        // 1500, the value checked is 61500.
        long position = this.player.getCurrentPosition() + activeItem.getOffset();

        return activeItem.containsTime(position) ? activeItem : null;
    }

    Boolean isSegmentPlayable(TimelineSegment item) {
        // Once lessonEnded is set, every segment is rejected until restartLesson clears it.
        return item != null && !getViewModel().lessonEnded.get();
    }

    void onSegmentReached(TimelineSegment item) {
        // Plays the reached segment before looking at the next one.
        playSegment(item);

        // check for looping next window
        int nextWindowIndex = item.getIndex() + 1;
        TimelineSegment nextItem = playlist.getSegment(nextWindowIndex);
        if (nextItem != null) {
            TimelineSegment currentItem = playlist.getSegment(item.getIndex());
            // Consecutive segments with the same URI share one MediaSource in bindLesson. Seeking
            // to position 0 of the next window lands at that segment's start time, because
            // PlaylistTimeline places each window at its segment's start within the period.
            if (nextItem.getUri().equals(currentItem.getUri())) {
                player.seekTo(nextWindowIndex, 0);
            }
        } else if (nextWindowIndex == playlist.getSegmentCount()) {
            showCompletion();
            getViewModel().lessonEnded.set(true);
        }
    }

    /**
     * Prints the stack trace and reports the throwable to Crashlytics. It is static, so stateless
     * actions can call it without an activity.
     */
    static void logSegmentError(Throwable throwable) {
        throwable.printStackTrace();
        com.crashlytics.android.Crashlytics.logException(throwable);
    }

    Boolean shouldRefreshPosition(Long position) {
        // True on the first check after setPlaylist, then only once position is more than 30000
        // past the last refresh. After a refresh at 10000, the next one happens at 10001 plus
        // 30000, that is 40001. A backward seek does not trigger one.
        return !hasRefreshed || position > lastRefreshMs + 30000;
    }

    void onPositionUpdate(Long position) {
        // The position becomes the new baseline for shouldRefreshPosition before the subclass seek
        // runs.
        hasRefreshed = true;
        lastRefreshMs = position;

        seekToPosition(position);
    }

    /**
     * Reached through ErrorLogger when the position pipeline fails; it prints and reports the
     * throwable like logSegmentError.
     */
    static void logPositionError(Throwable throwable) {
        throwable.printStackTrace();
        com.crashlytics.android.Crashlytics.logException(throwable);
    }

    Boolean isPlaylistAvailable(Long tick) {
        return playlist != null;
    }

    Long getAbsolutePosition(Long tick) {
        // Same arithmetic as findCurrentItem but with no containment check. Position 1500 in a
        // window with offset 60000 returns 61500.
        long position = this.player.getCurrentPosition();
        TimelineSegment activeItem = playlist.getSegment(this.player.getCurrentWindowIndex());

        return position + activeItem.getOffset();
    }

    protected void bindLesson(LessonTimeline lesson, LessonPlayerBinding binding) {
        // Called first so that playerView exists before its playback controls are read below.
        setPlaylist(lesson);

        binding.shareButton.setOnClickListener(ShareClickListener.create(this));
        binding.replayButton.setOnClickListener(RestartClickListener.create(this));

        VideoPlaybackControlBinding controlBinding = playerView.playbackControls.binding;

        controlBinding.setViewModel(getViewModel());
        // Registered on every bindLesson call, while onDestroy removes it once.
        getViewModel().fullscreen.addOnPropertyChangedCallback(fullscreenCallback);
        controlBinding.fullscreenButton.setOnClickListener(FullscreenClickListener.create(this));

        // If Util.maybeRequestReadExternalStoragePermission returns true, needsPrepare stays set and a later
        // bindLesson call tries again.
        if (needsPrepare) {
            ArrayList<TimelineSegment> segments = lesson.getSegments();
            int count = segments.size();
            Uri[] uris = new Uri[count];
            for(int i = 0; i < uris.length; i++) {
                uris[i] = segments.get(i).getUri();
            }
            if (!Util.maybeRequestReadExternalStoragePermission(this, uris)) {
                ArrayList<Pair<TimelineSegment, MediaSource>> pairs
                    = new ArrayList<>(count);
                // Segments with the same URI get the same MediaSource instance, which
                // ConcatenatingMediaSource then prepares once. Example: URIs a, b, a map to
                // sources S1, S2, S1.
                Map<Uri, MediaSource> items = new HashMap<>(count);
                for(int i = 0; i < count; i++) {
                    Uri uri = uris[i];
                    MediaSource source;
                    if (items.containsKey(uri)) {
                        source = items.get(uri);
                    } else {
                        // An empty override means the content type is inferred from the URI's last
                        // path segment.
                        source = buildMediaSource(uri, "");
                        items.put(uri, source);
                    }
                    TimelineSegment segment = segments.get(i);
                    Pair<TimelineSegment, MediaSource> pair
                        = new Pair<>(segment, source);
                    pairs.add(pair);
                }
                MediaSource mediaSource = new ConcatenatingMediaSource(lesson, pairs);
                // Position and state are reset only when no playable timeline was seen before;
                // otherwise the player keeps its place.
                player.prepare(mediaSource, !hasPlayableWindow, !hasPlayableWindow);
                needsPrepare = false;
            }
        }
    }

    /**
     * Opens a chooser to send the lesson's canonical URL as plain text with a share subject.
     */
    void shareLesson(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.share_lesson_subject));
        intent.putExtra(Intent.EXTRA_TEXT, getDetailsViewModel().getLesson().getCanonicalUrl());

        startActivity(Intent.createChooser(intent, getText(R.string.share_lesson_title)));
    }

    void restartLesson(View view) {
        // lessonEnded is cleared before the seek, so isSegmentPlayable accepts segments again as
        // playback restarts at window 0.
        getViewModel().lessonEnded.set(false);
        player.seekTo(0, 0);
    }

    void onFullscreenClick(View view) {
        toggleFullscreen();
    }

    private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        // A non-empty override is treated as a file extension; otherwise the URI's last path
        // segment decides the type.
        String lastPathSegment = !TextUtils.isEmpty(overrideExtension) ? "." + overrideExtension
            : uri.getLastPathSegment();
        int type = Util.inferContentType(lastPathSegment);
        MediaSource result;
        switch (type) {
            case 0:
                // DASH and SmoothStreaming load their manifests through a factory without the
                // bandwidth meter, while their chunks use the metered dataSourceFactory.
                result = new DashMediaSource(uri,
                    createDataSourceFactory(false),
                    new DefaultDashChunkSource.Factory(dataSourceFactory),
                    eventHandler, null);
                break;
            case 1:
                result = new SsMediaSource(uri,
                    createDataSourceFactory(false),
                    new DefaultSsChunkSource.Factory(dataSourceFactory),
                    eventHandler, null);
                break;
            case 2:
                result = new HlsMediaSource(uri, dataSourceFactory, eventHandler, null);
                break;
            case 3:
                result = new ExtractorMediaSource(uri, dataSourceFactory,
                    new DefaultExtractorsFactory(),
                    eventHandler, null);
                break;
            default: {
                // Any content type other than these four throws instead of returning a source.
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
        return result;
    }

    /**
     * playWhenReady and resumeWindow are read before player.release() and before the field is cleared.
     * setPlaylist restores them on a new player.
     */
    private void releasePlayer() {
        if (player != null) {
            // The helper was built on this player, so it is stopped and dropped along with it.
            debugHelper.stop();
            debugHelper = null;
            playWhenReady = player.getPlayWhenReady();
            resumeWindow = player.getCurrentWindowIndex();
            player.release();
            player = null;
            trackSelector = null;
        }
    }

    private DataSource.Factory createDataSourceFactory(boolean useBandwidthMeter) {
        // true attaches the shared bandwidthMeter; false passes null, so that factory's transfers
        // are not measured.
        return buildDataSourceFactory(useBandwidthMeter ? bandwidthMeter : null);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // Required by ExoPlayer.EventListener; nothing is done here.
        return;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // 4: playback has ended
        if (playbackState == 4) {
            // Only this state is acted on; every other state change is ignored.
            onPlaybackEnded();
        }
    }

    @Override
    public void onPositionDiscontinuity() {
        return;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
        // A timeline counts as playable when it has windows and its last window is not dynamic.
        // PlaylistTimeline marks every window as not dynamic, so any non-empty playlist qualifies.
        hasPlayableWindow = timeline != null
            && timeline.getWindowCount() > 0
            && !timeline.getWindow(timeline.getWindowCount() - 1, window).isDynamic;
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        String errorString = null;
        // This branch reads the renderer exception, and the later branch reads the source
        // exception.
        if (error.type == 1) {
            Exception cause = error.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException
                    = (MediaCodecRenderer.DecoderInitializationException) cause;
                // A null decoder name means no decoder was chosen, so the message depends on why:
                // a decoder query failure, a missing secure decoder or no decoder for the MIME
                // type.
                if (decoderInitializationException.decoderName == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        errorString = getString(R.string.error_querying_decoders);
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        errorString = getString(R.string.error_no_secure_decoder,
                            decoderInitializationException.mimeType);
                    } else {
                        errorString = getString(R.string.error_no_decoder,
                            decoderInitializationException.mimeType);
                    }
                } else {
                    errorString = getString(R.string.error_instantiating_decoder,
                        decoderInitializationException.decoderName);
                }
            }
        } else if (error.type == 0) {
            Exception cause = error.getSourceException();
            if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                errorString = getString(R.string.error_invalid_response_code);
            }
        }
        // Errors outside the mapped cases produce no toast.
        if (errorString != null) {
            showToast(errorString);
        }
        // needsPrepare is set so that the next bindLesson call prepares the player again.
        needsPrepare = true;
        onPlaybackEnded();
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups,
            TrackSelectionArray trackSelections) {
        MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (trackInfo != null) {
            // renderer 2 is video, renderer 1 is audio; support value 1 means unsupported tracks
            if (trackInfo.getTrackTypeRendererSupport(2) == 1) {
                showErrorToast(R.string.error_unsupported_video);
            }
            // The audio check runs independently of the video check, so both toasts can appear.
            if (trackInfo.getTrackTypeRendererSupport(1) == 1) {
                showErrorToast(R.string.error_unsupported_audio);
            }
        }
    }

    private void onPlaybackEnded() {
    }

    private void showErrorToast(int error) {
        showToast(getString(error));
    }

    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * getViewModel supplies the fullscreen and lessonEnded flags, and getDetailsViewModel supplies
     * the lesson used by shareLesson.
     */
    abstract public LessonViewModel getViewModel();
    abstract public LessonViewModel2 getDetailsViewModel();

    /**
     * Called from onSegmentReached before the next segment is checked.
     */
    abstract public void playSegment(TimelineSegment segment);

    /**
     * Called from onPositionUpdate with the position that reached it.
     */
    abstract public void seekToPosition(long position);

    /**
     * Called once the last segment is reached, just before lessonEnded is set.
     */
    abstract public void showCompletion();

    DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // The meter may be null when it comes from createDataSourceFactory(false); it is passed to
        // both the outer factory and the HTTP factory.
        return new DefaultDataSourceFactory(this, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }

    HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // Per the library constructor, this sets the user agent, the meter, 8000 ms connect and
        // read timeouts, and allows redirects between protocols.
        return new DefaultHttpDataSourceFactory("Android Demo Sample Player User Agent", bandwidthMeter,
            8000, 8000, true);
    }

}
