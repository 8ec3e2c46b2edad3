/*
 * Supplies ContentLoader with one author's content, one page per fetch call, and marks its cards
 * with the ADD action.
 */
package com.norlador.ui.more;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.ContentResponse;
import com.norlador.ui.common.CardItem;
import com.norlador.ui.common.content.ContentLoader;

import rx.Observable;

/**
 * Pages the lessons and series of one author.
 */
public class AuthorItemsAdapter extends ContentLoader {
    private final Integer authorId;

    public AuthorItemsAdapter(Integer authorId) {
        this.authorId = authorId;
    }

    @Override
    protected Observable<ContentResponse> fetch(Integer page) {
        // The auth token is asked for again on every page request rather than kept from
        // construction.
        return RestApi.getPublicApi().getAuthorContent(authorId, RestApi.getAuthToken(), page);
    }

    @Override
    protected CardItem.Action viewMode() {
        return CardItem.Action.ADD;
    }
}
