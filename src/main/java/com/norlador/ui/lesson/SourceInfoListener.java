package com.norlador.ui.lesson;

/**
 * Forwards one child source's callback, tagged with its index. Only non-duplicate indexes get a
 * listener, and duplicates are filled by updateTimeline.
 */
final class SourceInfoListener implements com.google.android.exoplayer2.source.MediaSource.Listener {

    private final ConcatenatingMediaSource source;
    private final int index;

    private SourceInfoListener(ConcatenatingMediaSource source, int index) {
        this.source = source;
        this.index = index;
    }

    public static com.google.android.exoplayer2.source.MediaSource.Listener create(ConcatenatingMediaSource source,
                                                                                   int index) {
        return new SourceInfoListener(source, index);
    }

    @Override
    public void onSourceInfoRefreshed(com.google.android.exoplayer2.Timeline timeline, Object manifest) {
        source.onSourceInfoChanged(index, timeline, manifest);
    }

}
