/*
 * Routes a card's click back to the SectionAdapter that created it, with the card's holder and its
 * parent group, so the adapter finds the clicked item and a context when the click happens.
 */
package com.norlador.ui.workout;

import android.view.View;
import android.view.ViewGroup;

/**
 * Forwards a click on a card to its {@link WorkoutFragment.SectionAdapter}.
 */
final class ItemClickListener implements View.OnClickListener {
    private final WorkoutFragment.SectionAdapter adapter;
    private final WorkoutFragment.SectionAdapter.SectionViewHolder holder;
    private final ViewGroup group;

    private ItemClickListener(WorkoutFragment.SectionAdapter adapter, WorkoutFragment.SectionAdapter.SectionViewHolder holder, ViewGroup group) {
        this.adapter = adapter;
        this.holder = holder;
        this.group = group;
    }

    public static View.OnClickListener create(WorkoutFragment.SectionAdapter adapter, WorkoutFragment.SectionAdapter.SectionViewHolder holder, ViewGroup group) {
        return new ItemClickListener(adapter, holder, group);
    }

    @Override
    public void onClick(View view) {
        // The holder is passed instead of a fixed position, so the adapter reads the holder's
        // current position at click time.
        adapter.onItemClick(holder, group, view);
    }
}
