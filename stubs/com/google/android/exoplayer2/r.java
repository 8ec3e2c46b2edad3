// Stand-in for com.google.android.exoplayer2.Timeline with its Window and Period (ExoPlayer r2, the lesson video player).
package com.google.android.exoplayer2;

public abstract class r {

    /** getWindowCount */
    public abstract int a();

    /** getWindow(windowIndex, window, setIds, defaultPositionProjectionUs) */
    public abstract b_2 a(int windowIndex, b_2 window, boolean setIds, long defaultPositionProjectionUs);

    /** getPeriodCount */
    public abstract int b();

    /** getPeriod(periodIndex, period, setIds) */
    public abstract a_2 a(int periodIndex, a_2 period, boolean setIds);

    /** getIndexOfPeriod(uid) */
    public abstract int a(Object uid);

    /** isEmpty */
    public final boolean c() {
        return a() == 0;
    }

    /** getWindow(windowIndex, window) */
    public final b_2 a(int windowIndex, b_2 window) {
        return a(windowIndex, window, false);
    }

    /** getWindow(windowIndex, window, setIds) */
    public final b_2 a(int windowIndex, b_2 window, boolean setIds) {
        return a(windowIndex, window, setIds, 0);
    }

    /** Timeline.Window */
    public static final class b_2 {
        /** isSeekable */
        public boolean d;
        /** isDynamic */
        public boolean e;
        long defaultPositionUs;
        long durationUs;

        /** set(id, presentationStartTimeMs, windowStartTimeMs, isSeekable, isDynamic, defaultPositionUs, durationUs,
         *  firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs); the player reads seekability, dynamism, default
         *  position and duration. */
        public b_2 a(Object id, long presentationStartTimeMs, long windowStartTimeMs, boolean isSeekable,
                boolean isDynamic, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex,
                long positionInFirstPeriodUs) {
            this.d = isSeekable;
            this.e = isDynamic;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            return this;
        }
    }

    /** Timeline.Period */
    public static final class a_2 {
        /** set(id, uid, windowIndex, durationUs, positionInWindowUs): the stand-in player plays no periods, so none is kept. */
        public a_2 a(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs) {
            return this;
        }
    }
}
