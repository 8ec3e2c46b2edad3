/*
 * Rx action that sets a track view model's loading flag; load attaches it with doOnSubscribe so
 * the flag turns on at subscription.
 */
package com.norlador.ui.cqwheel;

import rx.functions.Action0;

final class RefreshAction implements Action0 {
  private final TrackViewModel viewModel;

  private RefreshAction(TrackViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static Action0 create(TrackViewModel viewModel) {
    return new RefreshAction(viewModel);
  }

  @Override public void call() {
    viewModel.startLoading();
  }
}
