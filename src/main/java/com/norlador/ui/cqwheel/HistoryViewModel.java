/*
 * Track view model that starts loading the public tracks list when constructed. It flattens each
 * response's tracks and their featured curios, lessons and series into the item list.
 */
package com.norlador.ui.cqwheel;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.TracksResponse;

import rx.Observable;

public class HistoryViewModel extends TrackViewModel<TracksResponse> {
  public HistoryViewModel() {
    load();
  }

  @Override protected Observable<TracksResponse> createObservable() {
    return RestApi.getPublicApi().getTracks();
  }

  @Override protected void onDataLoaded(TracksResponse data) {
    addItems(data.getTracks(), data.getCurios(), data.getLessons(), data.getSeries());
  }
}
