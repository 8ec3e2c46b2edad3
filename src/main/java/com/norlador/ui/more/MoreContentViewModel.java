package com.norlador.ui.more;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.Author;
import com.norlador.rest.model.ContentResponse;

/**
 * Rows of the More tab: a title, one row per author, then the settings row. The authors are
 * loaded once, when the model is built.
 */
public class MoreContentViewModel extends android.databinding.BaseObservable {

    /**
     * The settings row, always last.
     */
    public static final Object SETTINGS = new Object();

    boolean loading = false;
    android.databinding.ObservableList<Object> items = new android.databinding.ObservableArrayList<>();

    public MoreContentViewModel(CharSequence authorsTitle) {
        items.add(SETTINGS);
        setLoading(true);
        RestApi.getPublicApi().getAuthors()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> showAuthors(authorsTitle, response), e -> {
                    setLoading(false);
                    e.printStackTrace();
                });
    }

    void showAuthors(CharSequence authorsTitle, ContentResponse response) {
        int position = 0;
        items.add(position++, authorsTitle);
        for (Author author : response.getAuthors()) {
            items.add(position++, new MoreListItem(author));
        }
        setLoading(false);
    }

    public boolean isLoading() {
        return loading;
    }

    void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            // generated id of the loading property
            notifyPropertyChanged(8);
        }
    }

    public android.databinding.ObservableList<Object> getItems() {
        return items;
    }
}
