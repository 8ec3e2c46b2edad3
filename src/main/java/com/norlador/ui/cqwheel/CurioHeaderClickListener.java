/*
 * Click listener holding one track list view holder; a click calls onCurioHeaderClick, which reads
 * the holder's current item and opens that focus's curios.
 */
package com.norlador.ui.cqwheel;

import android.view.View;

final class CurioHeaderClickListener implements View.OnClickListener {
  private final TrackListFragment.TrackAdapter.TrackViewHolder holder;

  private CurioHeaderClickListener(TrackListFragment.TrackAdapter.TrackViewHolder holder) {
    this.holder = holder;
  }

  public static View.OnClickListener create(TrackListFragment.TrackAdapter.TrackViewHolder holder) {
    return new CurioHeaderClickListener(holder);
  }

  @Override public void onClick(View view) {
    holder.onCurioHeaderClick(view);
  }
}
