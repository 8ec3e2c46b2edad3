// Stand-in for com.google.android.exoplayer2.upstream.HttpDataSource (ExoPlayer r2): its Factory and InvalidResponseCodeException types.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public interface HttpDataSource extends DataSource {

    /** HttpDataSource.Factory */
    interface Factory extends DataSource.Factory {
    }

    /** HttpDataSource.InvalidResponseCodeException */
    class InvalidResponseCodeException extends IOException {
        public InvalidResponseCodeException(int responseCode) {
            // Only the message keeps the code; ExoPlayer's has responseCode.
            super("Response code: " + responseCode);
        }
    }
}
