/*
 * Content loader for one category's recommendations. Each page calls the public API's getContent
 * with the "recommended" kind, the auth token, the slug given at construction and the page number.
 * It reports ADD as its card action.
 */
package com.norlador.ui.cqwheel;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.ContentResponse;
import com.norlador.ui.common.CardItem;
import com.norlador.ui.common.content.ContentLoader;

import rx.Observable;

public class RecommendedTrackPager extends ContentLoader {
  private String category = null;

  public RecommendedTrackPager(String category) {
    this.category = category;
  }

  @Override protected Observable<ContentResponse> fetch(Integer page) {
    return RestApi.getPublicApi().getContent("recommended", RestApi.getAuthToken(), category, page);
  }

  @Override protected CardItem.Action viewMode() {
    return CardItem.Action.ADD;
  }
}
