package com.norlador.ui.base;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.norlador.common.EventBuffer;

/**
 * Fragments of this type receive each event the host BaseActivity handles, before any error banner
 * is shown.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Override this method to handle an event delivered by the host activity.
     */
    public void onEvent(EventBuffer.Event event) {
        // no-op
    }

    /**
     * Shows Toast with a given text message.
     *
     * @param messageId id of toast message
     */
    protected void showToast(int messageId) {
        Toast.makeText(getContext(), messageId, Toast.LENGTH_SHORT).show();
    }
}
