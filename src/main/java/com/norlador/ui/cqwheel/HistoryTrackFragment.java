/*
 * Track list fragment whose view model comes from its host, which must implement HistoryHost;
 * otherwise the cast in provideViewModel throws ClassCastException.
 */
package com.norlador.ui.cqwheel;

public class HistoryTrackFragment extends TrackListFragment {
  @Override protected TrackViewModel createViewModel() {
    return provideViewModel();
  }

  interface HistoryHost {
    public HistoryViewModel getViewModel();
  }

  public static HistoryTrackFragment newInstance() {
    return new HistoryTrackFragment();
  }

  protected HistoryViewModel provideViewModel() {
    return ((HistoryHost) getContract()).getViewModel();
  }
}
