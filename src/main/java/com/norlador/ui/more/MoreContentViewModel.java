/*
 * Keeps a bindable list of rows for the More tab and a loading flag. The constructor seeds the
 * list with the settings row and starts one authors request on an IO thread. Its answer arrives on
 * the main thread, where showAuthors puts rows in front of the settings row and clears the flag. A
 * failed request only clears the flag, so the list keeps just the settings row.
 */
package com.norlador.ui.more;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.Author;
import com.norlador.rest.model.ContentResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Rows of the More tab: a title, one row per author, then the settings row. The authors are
 * loaded once, when the model is built.
 */
public class MoreContentViewModel extends BaseObservable {

    /**
     * The settings row, always last.
     */
    public static final Object SETTINGS = new Object();

    boolean loading = false;
    ObservableList<Object> items = new ObservableArrayList<>();

    public MoreContentViewModel(CharSequence authorsTitle) {
        // Added first, so the later inserts at the front always leave it last.
        items.add(SETTINGS);
        setLoading(true);
        RestApi.getPublicApi().getAuthors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showAuthors(authorsTitle, response), e -> {
                    setLoading(false);
                    e.printStackTrace();
                });
    }

    void showAuthors(CharSequence authorsTitle, ContentResponse response) {
        int position = 0;
        // Counting from 0 puts the title and authors ahead of SETTINGS; with two authors the list
        // becomes title, author, author, SETTINGS.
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
        // Only a real change notifies the binding, so setting the same value twice fires nothing.
        if (this.loading != loading) {
            this.loading = loading;
            // generated id of the loading property
            notifyPropertyChanged(8);
        }
    }

    public ObservableList<Object> getItems() {
        return items;
    }
}
