/*
 * Track view model for one category's focus. It starts loading on construction and turns the
 * response into a list headed by the focus track and its featured curios, followed by the
 * remaining tracks and their featured content.
 */
package com.norlador.ui.cqwheel;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.Curio;
import com.norlador.rest.model.TracksFocusResponse;
import com.norlador.ui.common.CategoryRepository;
import com.norlador.ui.common.CurioCardItem;
import com.norlador.util.ModelLookup;

import rx.Observable;

public class RecommendedViewModel extends TrackViewModel<TracksFocusResponse> {
  private String categoryId;

  public RecommendedViewModel(String categoryId) {
    this.categoryId = categoryId;

    // load runs after categoryId is set because createObservable reads it.
    load();
  }

  @Override protected Observable<TracksFocusResponse> createObservable() {
    return RestApi.getPublicApi().getTrackFocus(categoryId);
  }

  @Override protected void onDataLoaded(TracksFocusResponse data) {
    items.add(data.getTrack());

    // Featured ids not found among the response's curios are skipped, so the list can hold fewer
    // cards than ids.
    for (Integer curioId : data.getTrack().getFeaturedCurioIds()) {
      final Curio c = ModelLookup.findCurioById(curioId, data.getCurios());

      if (c != null) {
        items.add(new CurioCardItem(c, CategoryRepository.getInstance().findById(c.getTrackCategoryId()), null));
      }
    }

    addItems(data.getTracks(), data.getCurios(), data.getLessons(), data.getSeries());
  }
}
