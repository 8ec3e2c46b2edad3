/*
 * Turns pages of curios from the public REST API into curio card items for the paging view model.
 * fetch requests one page of a category's curios with the current auth token. PagedLoader stores
 * that response in current before toItems maps each curio to a card, and hasMore reads the
 * next-page marker from the stored response.
 */
package com.norlador.ui.common.content;

import com.norlador.util.ModelLookup;
import com.norlador.rest.RestApi;
import com.norlador.rest.model.Category;
import com.norlador.rest.model.Curio;
import com.norlador.rest.model.CuriosResponse;
import com.norlador.ui.common.CategoryRepository;
import com.norlador.ui.common.CurioCardItem;
import com.norlador.ui.common.Displayable;

import rx.Observable;
import rx.functions.Func1;

/**
 * Loads curio items for paging and display
 */
public class CategoryLoader extends PagedLoader<CuriosResponse> {

    /**
     * Null when built with the no-argument constructor; passed unchanged to the category curios
     * request.
     */
    private final Integer categoryId;

    public CategoryLoader() {
        categoryId = null;
    }

    public CategoryLoader(Integer categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    protected Observable<CuriosResponse> fetch(Integer pageNumber) {
        return RestApi.getPublicApi().getCategoryCurios(RestApi.getAuthToken(), categoryId, pageNumber);
    }

    @Override
    public boolean hasMore() {
        // False before any page has loaded and after clear, since current is null then.
        return current != null && current.getMeta().getNextPage() != null;
    }

    @Override
    protected Observable<Displayable> toItems(final CuriosResponse response) {
        return Observable.from(response.getCurios())
                .map(new Func1<Curio, Displayable>() {
                    @Override
                    public Displayable call(Curio curio) {
                        Category category = null;
                        // A curio without a track category id gets a card with a null category and
                        // no repository lookup.
                        if (curio.getTrackCategoryId() != null) {
                            category = CategoryRepository.getInstance().findById(curio.getTrackCategoryId());
                        }
                        // The publication-date text is the title of the scheduling whose id
                        // matches the curio, looked up in the same response.
                        String pubDateText = ModelLookup.findTitleById(curio.getSchedulingId(), response.getSchedulings());
                        return new CurioCardItem(curio, category, null, pubDateText);
                    }
                });
    }
}
