/*
 * Base for loaders that fetch one page of type T and expand it into display items. loadPage stores
 * each response in current before mapping, so a subclass's hasMore can read the latest page.
 */
package com.norlador.ui.common.content;

import com.norlador.ui.common.Displayable;

import rx.Observable;
import rx.functions.Func1;

/**
 * Loads a data element from network, and converts to view models
 */
abstract public class PagedLoader<T> {

    protected T current = null;

    public Observable<Displayable> loadPage(final Integer page) {
        return fetch(page).flatMap(new Func1<T, Observable<Displayable>>() {
            public Observable<Displayable> call(T response) {
                // Set for every fetched page, so current holds the most recent response; clear
                // sets it back to null for a refresh.
                current = response;
                return toItems(response);
            }
        });
    }

    protected abstract Observable<Displayable> toItems(T response);

    public void clear() {
        current = null;
    }

    public abstract boolean hasMore();

    /**
     * The page is null for the first page and a page number after that.
     */
    protected abstract Observable<T> fetch(Integer page);
}
