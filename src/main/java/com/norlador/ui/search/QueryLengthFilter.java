/*
 * Keeps only queries longer than two characters, so "ab" is dropped and "abc" passes; one
 * stateless shared instance serves every caller.
 */
package com.norlador.ui.search;

import rx.functions.Func1;

final class QueryLengthFilter implements Func1<String, Boolean> {

    private static final QueryLengthFilter INSTANCE = new QueryLengthFilter();

    public static Func1<String, Boolean> getInstance() {
        return INSTANCE;
    }

    private QueryLengthFilter() {
    }

    @Override
    public Boolean call(String query) {
        return query.length() > 2;
    }
}
