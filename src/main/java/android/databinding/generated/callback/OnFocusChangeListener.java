// The data binding compiler's generated android.databinding.generated.callback.OnFocusChangeListener (no artifact holds it).
package android.databinding.generated.callback;

import android.view.View;

/**
 * Turns a focus change into a call on one shared Listener, adding mSourceId so several views can
 * share that listener.
 */
public final class OnFocusChangeListener implements View.OnFocusChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnFocusChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View callbackArg_0, boolean callbackArg_1) {
        // Passes the view and whether it now has focus on unchanged, with the id first.
        mListener._internalCallbackOnFocusChange(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId, View callbackArg_0, boolean callbackArg_1);
    }
}
