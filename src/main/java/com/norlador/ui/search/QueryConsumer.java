/*
 * Hands each query string that reaches this RxJava action to the activity's search method, so a
 * subscription can drive the search.
 */
package com.norlador.ui.search;

import rx.functions.Action1;

final class QueryConsumer implements Action1<String> {

    private final SearchActivity activity;

    public static Action1<String> create(SearchActivity activity) {
        return new QueryConsumer(activity);
    }

    private QueryConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(String query) {
        activity.search(query);
    }
}
