// Stand-in for com.google.android.exoplayer2.mediacodec.MediaCodecUtil (ExoPlayer r2): only its DecoderQueryException is named.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {

    private MediaCodecUtil() {
    }

    /** MediaCodecUtil.DecoderQueryException */
    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super(cause);
        }
    }
}
