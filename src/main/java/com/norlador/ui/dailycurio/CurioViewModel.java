package com.norlador.ui.dailycurio;

import android.databinding.BaseObservable;

import com.norlador.rest.model.Curio;
import com.norlador.ui.common.content.ContentViewModel;

/**
 * The curio shown by the viewer, and the list it was opened from (null when none).
 */
public class CurioViewModel extends BaseObservable {

    private Curio curio;
    private boolean loading;

    ContentViewModel contentViewModel;

    public CurioViewModel(Curio curio, ContentViewModel contentViewModel) {
        this.curio = curio;
        this.contentViewModel = contentViewModel;
    }

    public Curio getCurio() {
        return curio;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            notifyPropertyChanged(8);
        }
    }
}
