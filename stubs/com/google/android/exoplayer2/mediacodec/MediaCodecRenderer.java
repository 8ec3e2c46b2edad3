// Stand-in for com.google.android.exoplayer2.mediacodec.MediaCodecRenderer (ExoPlayer r2): only its DecoderInitializationException is named.
package com.google.android.exoplayer2.mediacodec;

public abstract class MediaCodecRenderer {

    private MediaCodecRenderer() {
    }

    /** MediaCodecRenderer.DecoderInitializationException */
    public static class DecoderInitializationException extends Exception {
        /** mimeType */
        public final String mimeType;
        /** secureDecoderRequired */
        public final boolean secureDecoderRequired;
        /** decoderName */
        public final String decoderName;

        /**
         * This takes the MIME type itself, while ExoPlayer's constructors take a Format and read
         * the type from it.
         */
        public DecoderInitializationException(String mimeType, boolean secureDecoderRequired, String decoderName, Throwable cause) {
            super(cause);
            this.mimeType = mimeType;
            this.secureDecoderRequired = secureDecoderRequired;
            this.decoderName = decoderName;
        }
    }
}
