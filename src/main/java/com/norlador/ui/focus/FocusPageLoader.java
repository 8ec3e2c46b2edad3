package com.norlador.ui.focus;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.ContentResponse;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.ui.common.CardItem;
import com.norlador.ui.common.content.ContentLoader;

import rx.Observable;

public class FocusPageLoader extends ContentLoader {

    @Override
    protected Observable<ContentResponse> fetch(Integer nextPage) {
        // The REST call is made only when premium.get() is true; nextPage is passed through
        // unchanged.
        return AccountViewModel.getInstance().premium.get() ?
                RestApi.getPublicApi()
                .getFocusContent(RestApi.getAuthToken(), nextPage) :
                Observable.empty();
    }

    /**
     * Cards on this screen offer removal instead of adding.
     */
    @Override
    protected CardItem.Action viewMode() {
        return CardItem.Action.REMOVE;
    }
}
