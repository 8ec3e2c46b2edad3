// Stand-in for com.google.android.exoplayer2.upstream.HttpDataSource (ExoPlayer r2): its Factory and InvalidResponseCodeException types.
package com.google.android.exoplayer2.j;

import java.io.IOException;

public interface q extends f_2 {

    /** HttpDataSource.Factory */
    interface a_2 extends f_2.a_2 {
    }

    /** HttpDataSource.InvalidResponseCodeException */
    class d_2 extends IOException {
        public d_2(int responseCode) {
            super("Response code: " + responseCode);
        }
    }
}
