/*
 * Loads the list of curio cabinet streams and shows each one as a StreamCardItem.
 */
package com.norlador.ui.curiocabinet;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.CurioCabinetResponse;
import com.norlador.ui.common.Displayable;
import com.norlador.ui.common.StreamCardItem;
import com.norlador.ui.common.content.PagedLoader;

import rx.Observable;

public class CurioCabinetListLoader extends PagedLoader<CurioCabinetResponse>
{
    @Override
    protected Observable fetch(Integer page)
    {
        // The page argument is not sent; the request carries only the auth token.
        return RestApi.getPublicApi().getCurioCabinetStreams(RestApi.getAuthToken());
    }

    @Override
    protected Observable<Displayable> toItems(CurioCabinetResponse streamResponse)
    {
        return Observable.from(streamResponse.getCurioCabinetStreams())
                .<Displayable>map(stream -> new StreamCardItem(stream));
    }

    @Override
    public boolean hasMore()
    {
        // Always false: this loader reports no next page after any response.
        return false;
    }
}
