/*
 * Bindable state for a paged list: the observable item list, a loading flag and whether more pages
 * exist. Each load cancels the previous subscription, runs the loader on the IO scheduler and adds
 * items on the main thread. A null page clears everything and restarts from the first page, and
 * the constructor begins such a load at once. After a page completes, nextPage moves one past it,
 * so the first (null) page is followed by page 2, then page 3.
 */
package com.norlador.ui.common.content;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.norlador.ui.common.Displayable;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ContentViewModel<T> extends BaseObservable {

    final PagedLoader<T> loader;

    boolean loading = false;
    /**
     * Set back to true on every refresh; only a completed page replaces it with the loader's
     * answer.
     */
    boolean hasMore = true;
    /**
     * Null stands for the first page and is what refreshes pass to the loader.
     */
    Integer nextPage = null;
    long lastRefreshTime;

    ObservableList<Displayable> items = new ObservableArrayList<>();

    private Subscription subscription;

    public ContentViewModel(PagedLoader<T> loader) {
        this.loader = loader;
        // Starts the first page immediately, so constructing the model sends a request.
        load(null);
    }

    public void reset() {
        load(null);
    }

    public boolean getLoading() {
        return loading;
    }

    void setLoading(boolean loading) {
        // Notifies bindings only on an actual change.
        if (this.loading != loading) {
            this.loading = loading;
            notifyPropertyChanged(8);
        }
    }

    public ObservableList<Displayable> getItems() {
        return items;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void loadNext() {
        if (!loading && getHasMore()) {
            load(nextPage);
        }
    }

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    void showLoading() {
        setLoading(true);
    }

    private void load(final Integer page) {
        // cancel previous load
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }

        // clear the items
        if (page == null) {
            // On refresh, loader.clear drops the stored response, so loader.hasMore reads false
            // until the new first page arrives; lastRefreshTime records when the refresh began.
            items.clear();
            loader.clear();
            hasMore = true;
            nextPage = null;
            lastRefreshTime = System.currentTimeMillis();
        }

        // subscribeOn moves the request and the mapping onto the IO scheduler, and observeOn
        // delivers items and completion on the main thread, where the bound list is changed.
        subscription = loader.loadPage(page)
                        .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            showLoading();
                        }
                    })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Displayable>() {

            @Override
            public void onCompleted() {
                if (!isUnsubscribed()) {
                    setLoading(false);
                    hasMore = loader.hasMore();
                    // Example: after the null first page nextPage becomes 2, and after page 2 it
                    // becomes 3.
                    nextPage = page == null ? 2 : page + 1;
                }
            }

            @Override
            public void onError(java.lang.Throwable e) {
                // On error, nextPage and hasMore are left unchanged, so a later loadNext requests
                // the same page again.
                if (!isUnsubscribed()) {
                    setLoading(false);
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(Displayable item) {
                if (!isUnsubscribed()) {
                    items.add(item);
                }
            }
        });
    }
}
