/*
 * Content loader for one category's history. Each page request calls the public API's getContent
 * with the "history" kind, the current auth token, the slug given at construction and the page
 * number. It reports the NONE card action as its view mode.
 */
package com.norlador.ui.cqwheel;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.ContentResponse;
import com.norlador.ui.common.CardItem;
import com.norlador.ui.common.content.ContentLoader;

import rx.Observable;

public class HistoryTrackPager extends ContentLoader {
  private String category = null;

  public HistoryTrackPager(String category) {
    this.category = category;
  }

  @Override protected Observable<ContentResponse> fetch(Integer page) {
    return RestApi.getPublicApi().getContent("history", RestApi.getAuthToken(), category, page);
  }

  @Override protected CardItem.Action viewMode() {
    return CardItem.Action.NONE;
  }
}
