// Stand-in for com.google.android.exoplayer2.Timeline with its Window and Period (ExoPlayer r2, the lesson video player).
package com.google.android.exoplayer2;

public abstract class Timeline {

    /** getWindowCount */
    public abstract int getWindowCount();

    /** getWindow(windowIndex, window, setIds, defaultPositionProjectionUs) */
    public abstract Window getWindow(int windowIndex, Window window, boolean setIds, long defaultPositionProjectionUs);

    /** getPeriodCount */
    public abstract int getPeriodCount();

    /** getPeriod(periodIndex, period, setIds) */
    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    /** getIndexOfPeriod(uid) */
    public abstract int getIndexOfPeriod(Object uid);

    /** isEmpty */
    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /** getWindow(windowIndex, window) */
    public final Window getWindow(int windowIndex, Window window) {
        return getWindow(windowIndex, window, false);
    }

    /** getWindow(windowIndex, window, setIds) */
    public final Window getWindow(int windowIndex, Window window, boolean setIds) {
        return getWindow(windowIndex, window, setIds, 0);
    }

    /** Timeline.Window */
    public static final class Window {
        /** isSeekable */
        public boolean isSeekable;
        /** isDynamic */
        public boolean isDynamic;
        /**
         * These two fields are package-private in this stub, while ExoPlayer's Window makes
         * defaultPositionUs and durationUs public, so code outside this package cannot read them
         * here.
         */
        long defaultPositionUs;
        long durationUs;

        /** set(id, presentationStartTimeMs, windowStartTimeMs, isSeekable, isDynamic, defaultPositionUs, durationUs,
         *  firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs); the player reads seekability, dynamism, default
         *  position and duration. */
        public Window set(Object id, long presentationStartTimeMs, long windowStartTimeMs, boolean isSeekable,
                boolean isDynamic, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex,
                long positionInFirstPeriodUs) {
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            return this;
        }
    }

    /** Timeline.Period */
    public static final class Period {
        /** set(id, uid, windowIndex, durationUs, positionInWindowUs): the stand-in player plays no periods, so none is kept. */
        public Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs) {
            return this;
        }
    }
}
