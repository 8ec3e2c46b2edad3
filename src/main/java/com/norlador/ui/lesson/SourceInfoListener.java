/*
 * The listener given to each child source that ConcatenatingMediaSource prepares; it tags that
 * child's timeline and manifest updates with the child's list index. onSourceInfoRefreshed
 * forwards them to onSourceInfoChanged, which also fills later duplicate entries and refreshes
 * once every index is known.
 */
package com.norlador.ui.lesson;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

final class SourceInfoListener implements MediaSource.Listener {

    private final ConcatenatingMediaSource source;
    private final int index;

    private SourceInfoListener(ConcatenatingMediaSource source, int index) {
        this.source = source;
        this.index = index;
    }

    public static MediaSource.Listener create(ConcatenatingMediaSource source,
                                                                                   int index) {
        return new SourceInfoListener(source, index);
    }

    @Override
    public void onSourceInfoRefreshed(Timeline timeline, Object manifest) {
        source.onSourceInfoChanged(index, timeline, manifest);
    }

}
