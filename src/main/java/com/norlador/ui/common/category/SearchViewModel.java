/*
 * Holds the state of a paged content search and runs its requests, exposing the results as an
 * observable list of cards. setQuery clears the list and starts the first page whenever the query
 * or category changes, and loadMore asks for the next page with the same criteria. Every request
 * goes through load, which cancels any earlier request and marks loading once the new one is
 * subscribed. Results arrive on the main thread, update the paging fields and are turned into
 * cards by addItems. Observers learn of changes through property notifications from the setters
 * and addItems.
 */
package com.norlador.ui.common.category;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.Content;
import com.norlador.rest.model.ContentResponse;
import com.norlador.rest.model.Curio;
import com.norlador.rest.model.Lesson;
import com.norlador.rest.model.Series;
import com.norlador.ui.common.CardItem;
import com.norlador.ui.common.CategoryRepository;
import com.norlador.ui.common.CurioCardItem;
import com.norlador.ui.common.LessonCardItem;
import com.norlador.ui.common.SeriesCardItem;
import com.norlador.util.CharSequenceUtils;
import com.norlador.util.ModelLookup;
import com.norlador.util.ObjectUtils;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class SearchViewModel extends BaseObservable {
    boolean loading = false;
    boolean hasMore = true;
    /**
     * The page to request next; null stands for the first page, which is requested with a null
     * page argument.
     */
    Integer nextPage = null;
    /**
     * Stays -1 until the first response reports its page.
     */
    int currentPage = -1;
    String query = "";
    Integer categoryId = null;
    ObservableList<CardItem> items = new ObservableArrayList<>();

    public boolean isLoading() {
        return loading;
    }

    void setLoading(boolean loading) {
        // Observers are notified only on an actual change, so repeated calls with the same value
        // fire nothing.
        if (this.loading != loading) {
            this.loading = loading;
            notifyPropertyChanged(8);
        }
    }

    public String getQuery() {
        return query;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    void setCurrentPage(int page) {
        if (currentPage != page) {
            currentPage = page;
            notifyPropertyChanged(16);
        }
    }

    public ObservableList<CardItem> getItems() {
        return items;
    }

    /**
     * The number of results loaded so far; observers hear of it (id 16) when results are added.
     */
    public int getResultCount() {
        return items.size();
    }

    public void setQuery(String query) {
        setQuery(query, null);
    }

    public void setQuery(String query, Integer categoryId) {
        // A null query is stored as an empty string, so the comparison below and the empty check
        // in load see one form.
        if (query == null) query = "";
        boolean queryChanged = false;
        boolean categoryChanged = false;
        if (!CharSequenceUtils.contentEquals(this.query, query)) {
            this.query = query;
            queryChanged = true;
            // Only a query change notifies observers here; a category change alone sends no
            // property notification but still triggers a reload.
            notifyPropertyChanged(12);
        }
        if (!ObjectUtils.equal(this.categoryId, categoryId)) {
            this.categoryId = categoryId;
            categoryChanged = true;
        }
        // If neither value changed, the call does nothing and the loaded pages are kept. Example:
        // setQuery("", 5) on a fresh model leaves the query equal but moves the category from null
        // to 5, so the list is cleared and the first page is requested.
        if (queryChanged || categoryChanged) {
            items.clear();
            nextPage = null;
            load(this.query, this.categoryId, nextPage);
        }
    }

    private void load(String query, final Integer categoryId, final Integer nextPage) {
        // The previous subscription gets unsubscribe() and is dropped, so this object refers to only one
        // request at a time.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        // With no query text and no category there is nothing to search, so the list stays as
        // setQuery cleared it and loading is turned off.
        if (CharSequenceUtils.isEmpty(query) && categoryId == null) {
            setLoading(false);
        } else {
            subscription = RestApi.getPublicApi().search(query, categoryId, null, nextPage)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // Loading is set through this callback rather than before the call is
                            // built. It runs on the thread that subscribes, before this returns.
                            onLoadStart();
                        }
                    })
                    .subscribe(new Subscriber<ContentResponse>() {
                        @Override
                        public void onCompleted() {
                            // isUnsubscribed() is the subscriber's own method, not isLoading()
                            if (!isUnsubscribed()) {
                                setLoading(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (!isUnsubscribed()) {
                                setLoading(false);
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onNext(ContentResponse response) {
                            // Every callback is a no-op once isUnsubscribed() is true, so a response that
                            // arrives after that changes no state.
                            if (!isUnsubscribed()) {
                                // A non-null next link in the response meta means further pages
                                // exist.
                                hasMore = response.getMeta().getNext() != null;
                                // This uses the page that this request asked for, captured when
                                // the call was made, not the field's current value. Example: a
                                // first request (null) sets the next page to 2, and a loadMore
                                // request for 2 then sets it to 3.
                                SearchViewModel.this.nextPage = nextPage == null ? 2 : nextPage + 1;
                                setCurrentPage(response.getMeta().getPage().intValue());
                                addItems(response);
                            }
                        }
                    });
        }
    }

    void onLoadStart() {
        setLoading(true);
    }

    public void loadMore() {
        // While a request is in flight this is a no-op, so repeated scroll events cannot stack
        // duplicate page requests.
        if (loading) return;
        load(query, categoryId, nextPage);
    }

    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Turns each content entry into a card by finding its full model by id in the response's side
     * lists of curios, lessons and series; the card's category comes from CategoryRepository.
     */
    void addItems(ContentResponse response) {
        List<Content> content = response.getContentList().getContents();
        for (int p = 0; p < content.size(); p++) {
            Content item = content.get(p);
            // Entries whose model is not found, and entries of any other type, add no card.
            switch (item.getType()) {
                case "curio":
                    Curio curio = ModelLookup.findCurioById(item.getId().intValue(), response.getCurios());
                    if (curio != null) {
                        items.add(new CurioCardItem(curio, CategoryRepository.getInstance().findById(curio.getTrackCategoryId()), null));
                    }
                    break;
                case "lesson": {
                    Lesson lesson = ModelLookup.findLessonById(item.getId(), response.getLessons());
                    if (lesson != null) {
                        items.add(new LessonCardItem(lesson, CategoryRepository.getInstance().findById(lesson.getCategoryId()), null, CardItem.Action.ADD));
                    }
                    break;
                }
                case "series": {
                    Series series = ModelLookup.findSeriesById(item.getId(), response.getSeries());
                    if (series != null) {
                        items.add(new SeriesCardItem(series, CategoryRepository.getInstance().findById(series.getCategoryId()), null, CardItem.Action.ADD));
                    }
                    break;
                }
            }
        }
        // A single notification is sent after the whole batch rather than one per card.
        notifyPropertyChanged(16);
    }

    /**
     * The request currently in flight, or null; load replaces it.
     */
    private Subscription subscription;
}
