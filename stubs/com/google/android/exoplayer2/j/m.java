// Stand-in for com.google.android.exoplayer2.upstream.DefaultDataSourceFactory (ExoPlayer r2): opens no data source.
package com.google.android.exoplayer2.j;

import android.content.Context;

public class m implements f_2.a_2 {

    public m(Context context, k listener, q.a_2 baseDataSourceFactory) {
    }
}
