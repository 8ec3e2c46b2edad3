/*
 * Presents a list of segment and source pairs to ExoPlayer as one source whose timeline comes from
 * the LessonTimeline rather than from the children. The same MediaSource instance may appear at
 * several indexes, and findDuplicates marks every repeat so that prepareSource,
 * maybeThrowSourceInfoRefreshError and releaseSource touch each instance once. Each prepared child
 * reports through a SourceInfoListener that carries its index. updateTimeline copies that result
 * to the child's repeats and sends a PlaylistTimeline to the player's listener only when every
 * index holds a timeline. createPeriod and releasePeriod route periods to the child at the period
 * index and remember that mapping.
 */
package com.norlador.ui.lesson;

import android.support.v4.util.Pair;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.Allocator;
import com.norlador.ui.lesson.LessonTimeline.TimelineSegment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A {@link com.google.android.exoplayer2.source.MediaSource} composed from a concatenation of a repetition of {@link com.google.android.exoplayer2.source.MediaSource}s.
 */
public class ConcatenatingMediaSource implements MediaSource {

    private final LessonTimeline playlist;
    private final ArrayList<Pair<TimelineSegment, MediaSource>> sources;
    /**
     * Child timelines by list index; a null entry means that index has not reported yet, which
     * holds back the combined refresh.
     */
    private final Timeline[] timelines;
    private final Object[] manifests;
    /**
     * Maps each period handed out by createPeriod to the list index it came from, so releasePeriod
     * returns it to the same child.
     */
    private final Map<MediaPeriod, Integer> periodToSource;
    /**
     * True at each index whose MediaSource instance already appeared at a lower index; only
     * unmarked entries are prepared, polled for errors and released.
     */
    private final boolean[] duplicates;

    private MediaSource.Listener sourceListener;

    /**
     * @param playlist The {@link LessonTimeline} to represent.
     */
    public ConcatenatingMediaSource(LessonTimeline playlist,
                                    ArrayList<Pair<TimelineSegment, MediaSource>> sources) {
        this.playlist = playlist;
        this.sources = sources;
        timelines = new Timeline[sources.size()];
        manifests = new Object[sources.size()];
        periodToSource = new HashMap<>(sources.size());
        duplicates = findDuplicates(sources);
    }

    @Override
    public void prepareSource(ExoPlayer player, boolean isTopLevelSource,
                              MediaSource.Listener listener) {
        // This must be stored before any child is prepared, because updateTimeline calls it once
        // every index has reported.
        sourceListener = listener;
        for (int i = 0; i < sources.size(); i++) {
            if (!duplicates[i]) {
                sources.get(i).second.prepareSource(player, false, SourceInfoListener.create(this, i));
            }
        }
    }

    void onSourceInfoChanged(int index,
                             Timeline timeline,
                             Object manifest) {
        updateTimeline(index, timeline, manifest);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        for (int i = 0; i < sources.size(); i++) {
            if (!duplicates[i]) {
                sources.get(i).second.maybeThrowSourceInfoRefreshError();
            }
        }
    }

    @Override
    public MediaPeriod createPeriod(int index, Allocator allocator, long startPositionUs) {
        // The period index is used directly as the list index, and the child is always asked for
        // its own period 0.
        MediaPeriod mediaPeriod = sources.get(index).second.createPeriod(0, allocator, startPositionUs);
        periodToSource.put(mediaPeriod, index);
        return mediaPeriod;
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        int sourceIndex = periodToSource.get(mediaPeriod);
        periodToSource.remove(mediaPeriod);
        sources.get(sourceIndex).second.releasePeriod(mediaPeriod);
    }

    @Override
    public void releaseSource() {
        for (int i = 0; i < sources.size(); i++) {
            if (!duplicates[i]) {
                sources.get(i).second.releaseSource();
            }
        }
    }

    private void updateTimeline(int sourceIndex, Timeline timeline, Object manifest) {
        timelines[sourceIndex] = timeline;
        manifests[sourceIndex] = manifest;
        // Also set child timelines and manifests for other duplicates of the same source.
        for (int i = sourceIndex + 1; i < sources.size(); i++) {
            // This is an identity comparison, matching findDuplicates. Because only first
            // occurrences report, scanning forward from sourceIndex reaches every repeat. Example:
            // with sources A, B, A, index 0 fills entries 0 and 2.
            if (sources.get(i).second == sources.get(sourceIndex).second) {
                timelines[i] = timeline;
                manifests[i] = manifest;
            }
        }
        // Child timelines are not read beyond this null check; they only record which indexes have
        // reported.
        for (Timeline timelineEntry : timelines) {
            if (timelineEntry == null) {
                // We still have at least one unprepared source.
                return;
            }
        }
        // The combined timeline is rebuilt from the playlist, so a later child refresh sends an
        // equivalent PlaylistTimeline again.
        Timeline mediaSourceInfo = new PlaylistTimeline(playlist);
        // A copy of manifests is passed, so later updates to the array do not change what the
        // listener received.
        sourceListener.onSourceInfoRefreshed(mediaSourceInfo, manifests.clone());
    }

    private static boolean[] findDuplicates(ArrayList<Pair<TimelineSegment, MediaSource>> sources) {
        boolean[] duplicates = new boolean[sources.size()];
        // IdentityHashMap compares keys with ==, so two distinct but equal sources are both
        // prepared; only the very same instance counts as a repeat.
        IdentityHashMap<Object, Void> sourceUniqueMap = new IdentityHashMap<>(sources.size());
        for (int i = 0; i < sources.size(); i++) {
            MediaSource source = sources.get(i).second;
            if (!sourceUniqueMap.containsKey(source)) {
                sourceUniqueMap.put(source, null);
            } else {
                duplicates[i] = true;
            }
        }
        return duplicates;
    }

    /**
     * The {@link com.google.android.exoplayer2.Timeline} for a {@link LessonTimeline}.
     */
    private static final class PlaylistTimeline extends Timeline {

        final LessonTimeline playlist;

        public PlaylistTimeline(LessonTimeline playlist) {
            this.playlist = playlist;
        }

        @Override
        public int getWindowCount() {
            // Windows and periods map one to one, with one of each per segment.
            return playlist.getSegmentCount();
        }

        @Override
        public Timeline.Window getWindow(int windowIndex, Timeline.Window window,
            boolean setIds, long defaultPositionProjectionUs) {
            Integer id = setIds ? Integer.valueOf(windowIndex) : null;
            TimelineSegment segment = playlist.getSegment(windowIndex);
            // Segment times are multiplied by 1000 into the microseconds Timeline uses. A segment
            // starting at 5000 with duration 2000 gives a 2000000 µs window that begins 5000000 µs
            // into its period. Windows are marked seekable and not dynamic.
            return window.set(id, -9223372036854775807L, -9223372036854775807L, true, false, 0L,
                1000L * segment.getDuration(),
                windowIndex, windowIndex,
                segment.getStartTime() * 1000L);
        }

        @Override
        public int getPeriodCount() {
            return playlist.getSegmentCount();
        }

        @Override
        public Timeline.Period getPeriod(int periodIndex, Timeline.Period period,
                                                                       boolean setIds) {
            Integer id = setIds ? Integer.valueOf(periodIndex) : null;
            TimelineSegment segment = playlist.getSegment(periodIndex);
            // The negative position puts the period start before the window. For start time 5000
            // the window begins 5000000 µs into the period, which matches getWindow.
            return period.set(id, id, periodIndex, segment.getDuration() * 1000L,
                segment.getStartTime() * -1000L);
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            // Period uids are the Integer indexes set by getPeriod, so the uid converts straight
            // back to the index; any other uid type fails the cast.
            return (Integer) uid;
        }

    }


}
