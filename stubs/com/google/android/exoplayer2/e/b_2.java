// Stand-in for com.google.android.exoplayer2.mediacodec.MediaCodecRenderer (ExoPlayer r2): only its DecoderInitializationException is named.
package com.google.android.exoplayer2.e;

public abstract class b_2 {

    private b_2() {
    }

    /** MediaCodecRenderer.DecoderInitializationException */
    public static class a_2 extends Exception {
        /** mimeType */
        public final String a;
        /** secureDecoderRequired */
        public final boolean b;
        /** decoderName */
        public final String c;

        public a_2(String mimeType, boolean secureDecoderRequired, String decoderName, Throwable cause) {
            super(cause);
            this.a = mimeType;
            this.b = secureDecoderRequired;
            this.c = decoderName;
        }
    }
}
