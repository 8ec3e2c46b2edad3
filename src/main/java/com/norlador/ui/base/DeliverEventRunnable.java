/*
 * Posted via runOnUiThread by BaseActivity.onEvent when an event arrives off the main thread;
 * run() then hands the event to dispatchEvent, which calls handleEvent on the UI thread.
 */
package com.norlador.ui.base;

import com.norlador.common.EventBuffer;

final class DeliverEventRunnable implements Runnable {

    private final BaseActivity activity;
    private final EventBuffer.Event event;

    private DeliverEventRunnable(BaseActivity activity, EventBuffer.Event event) {
        this.activity = activity;
        this.event = event;
    }

    public static Runnable create(BaseActivity activity, EventBuffer.Event event) {
        return new DeliverEventRunnable(activity, event);
    }

    @Override
    public void run() {
        activity.dispatchEvent(event);
    }
}
