/*
 * Click listener holding one track list view holder; a click calls onTrackHeaderClick, which reads
 * the holder's current Track and opens browsing for it.
 */
package com.norlador.ui.cqwheel;

import android.view.View;

final class HeaderClickListener implements View.OnClickListener {
  private final TrackListFragment.TrackAdapter.TrackViewHolder holder;

  private HeaderClickListener(TrackListFragment.TrackAdapter.TrackViewHolder holder) {
    this.holder = holder;
  }

  public static View.OnClickListener create(TrackListFragment.TrackAdapter.TrackViewHolder holder) {
    return new HeaderClickListener(holder);
  }

  @Override public void onClick(View view) {
    holder.onTrackHeaderClick(view);
  }
}
