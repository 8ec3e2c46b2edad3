// Stand-in for com.google.android.exoplayer2.mediacodec.MediaCodecUtil (ExoPlayer r2): only its DecoderQueryException is named.
package com.google.android.exoplayer2.e;

public final class d_2 {

    private d_2() {
    }

    /** MediaCodecUtil.DecoderQueryException */
    public static class b_2 extends Exception {
        public b_2(Throwable cause) {
            super(cause);
        }
    }
}
