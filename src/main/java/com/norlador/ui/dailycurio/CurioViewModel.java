/*
 * Holds the curio, the content view model it came with, and a loading flag that the web page
 * callbacks set; the flag starts false and notifies bindings only when its value changes.
 */
package com.norlador.ui.dailycurio;

import android.databinding.BaseObservable;

import com.norlador.rest.model.Curio;
import com.norlador.ui.common.content.ContentViewModel;

/**
 * The curio shown by CurioViewerActivity and whether its page is still loading.
 */
public class CurioViewModel extends BaseObservable {

    private Curio curio;
    private boolean loading;

    /**
     * Package-private so classes in this package can reach the content view model directly.
     */
    ContentViewModel contentViewModel;

    public CurioViewModel(Curio curio, ContentViewModel contentViewModel) {
        this.curio = curio;
        // contentViewModel may be null, since CurioViewerActivity passes null when no key was
        // given or when the weak reference was already cleared.
        this.contentViewModel = contentViewModel;
    }

    public Curio getCurio() {
        return curio;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Notifies only on an actual change, so repeated calls with the same value fire no update.
     */
    public void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            notifyPropertyChanged(8);
        }
    }
}
