// Stand-in for com.google.android.exoplayer2.extractor.DefaultExtractorsFactory (ExoPlayer r2): nothing is extracted.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}
