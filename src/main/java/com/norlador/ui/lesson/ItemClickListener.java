/*
 * Routes clicks on an attachment row to that row's LessonViewHolder.onItemClick. LessonViewHolder
 * installs one of these on its root view when it is created, and the holder stays fixed for the
 * listener's life.
 */
package com.norlador.ui.lesson;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    private final LessonFragment.LessonAdapter.LessonViewHolder holder;

    private ItemClickListener(LessonFragment.LessonAdapter.LessonViewHolder holder){
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.onItemClick(view);
    }

    public static View.OnClickListener create(LessonFragment.LessonAdapter.LessonViewHolder holder) {
        return new ItemClickListener(holder);
    }
}
