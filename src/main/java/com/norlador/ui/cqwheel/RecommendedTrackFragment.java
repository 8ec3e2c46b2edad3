/*
 * Track list fragment that takes its view model from its host, which must implement
 * RecommendedHost; PromotedTrackActivity does, passing the model it retains across configuration
 * changes.
 */
package com.norlador.ui.cqwheel;

public class RecommendedTrackFragment extends TrackListFragment {
  @Override protected TrackViewModel createViewModel() {
    return provideViewModel();
  }

  interface RecommendedHost {
    public RecommendedViewModel getViewModel();
  }

  public static RecommendedTrackFragment newInstance() {
    return new RecommendedTrackFragment();
  }

  protected RecommendedViewModel provideViewModel() {
    return ((RecommendedHost) getContract()).getViewModel();
  }
}
