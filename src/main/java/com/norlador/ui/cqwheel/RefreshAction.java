package com.norlador.ui.cqwheel;

/**
 * Used by load to switch the model's loading flag on.
 */
final class RefreshAction implements f.c.a_2 {
  private final TrackViewModel viewModel;

  private RefreshAction(TrackViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static f.c.a_2 create(TrackViewModel viewModel) {
    return new RefreshAction(viewModel);
  }

  @Override public void a() {
    viewModel.startLoading();
  }
}
