/*
 * Fetches pages of one content type from the public REST API, optionally filtered by an id, and
 * shows each as a card without an action.
 */
package com.norlador.ui.common.content;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.ContentResponse;
import com.norlador.ui.common.CardItem;

import rx.Observable;

/**
 * Class that loads content based on filter criteria
 */
public class ContentListLoader extends ContentLoader {

    private final String contentType;
    private final Integer filterId;

    public ContentListLoader(String dataType, int filterId) {
        this.contentType = dataType;
        // -1 means no filter: it becomes null, so the request carries no filter id.
        this.filterId = filterId != -1 ? filterId : null;
    }

    @Override
    protected Observable<ContentResponse> fetch(Integer pageNumber) {
        // The third request argument is null for every call from this class.
        return RestApi.getPublicApi().getContentList(contentType, filterId, null, pageNumber);
    }

    @Override
    protected CardItem.Action viewMode() {
        return CardItem.Action.NONE;
    }
}
