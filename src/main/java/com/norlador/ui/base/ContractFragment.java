package com.norlador.ui.base;

import android.content.Context;

/**
 * Provides a pattern for Fragments to obtain a reference to their host Activity, which must
 * implement the specified callback interface.
 */
public abstract class ContractFragment<T> extends BaseFragment {

    /**
     * Set in onAttach(Context) and cleared in onDetach(); null outside that span.
     */
    private T host;

    /**
     * Returns the host set when the fragment was attached, or null after it was detached.
     */
    public final T getContract() {
        return host;
    }

    @Override
    public void onAttach(Context context) {
        try {
            host = (T) context;
        } catch (ClassCastException e) {
            throw new IllegalStateException(context.getClass().getSimpleName()
                    + " does not implement " + getClass().getSimpleName()
                    + "'s contract interface.", e);
        }
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared after super.onDetach() runs, so getContract() returns null from then on.
        host = null;
    }
}
