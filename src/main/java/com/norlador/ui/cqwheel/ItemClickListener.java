/*
 * Click listener holding one track list view holder; a click calls onItemClick, which navigates to
 * the holder's current item as a Displayable.
 */
package com.norlador.ui.cqwheel;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
  private final TrackListFragment.TrackAdapter.TrackViewHolder holder;

  private ItemClickListener(TrackListFragment.TrackAdapter.TrackViewHolder holder) {
    this.holder = holder;
  }

  public static View.OnClickListener create(TrackListFragment.TrackAdapter.TrackViewHolder holder) {
    return new ItemClickListener(holder);
  }

  @Override public void onClick(View view) {
    holder.onItemClick(view);
  }
}
