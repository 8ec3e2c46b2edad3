package com.android.a.a.a;

public final class a_2 {
    /**
     * Each id here takes its value from com.norlador.R.id, so the two always stay equal.
     */
    public static final class a_3 {
        public static final int dataBinding = com.norlador.R.id.dataBinding;
        public static final int onAttachStateChangeListener = com.norlador.R.id.onAttachStateChangeListener;
        public static final int onDateChanged = com.norlador.R.id.onDateChanged;
        public static final int textWatcher = com.norlador.R.id.textWatcher;
    }
}
