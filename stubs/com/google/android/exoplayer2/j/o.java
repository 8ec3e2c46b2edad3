// Stand-in for com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory (ExoPlayer r2): makes no connection.
package com.google.android.exoplayer2.j;

public class o implements q.a_2 {

    public o(String userAgent, k listener, int connectTimeoutMillis, int readTimeoutMillis,
            boolean allowCrossProtocolRedirects) {
    }
}
