/*
 * Click listener bound to one fragment and one category; a click passes both, with the view, to
 * openPromotedTrack, which dismisses the sheet and opens the track screen.
 */
package com.norlador.ui.cqwheel;

import android.view.View;

import com.norlador.rest.model.Category;

final class CategoryOpenClickListener implements View.OnClickListener {
  private final CategoryListFragment fragment;

  private final Category category;

  private CategoryOpenClickListener(CategoryListFragment fragment, Category category) {
    this.fragment = fragment;
    this.category = category;
  }

  public static View.OnClickListener create(CategoryListFragment fragment, Category category) {
    return new CategoryOpenClickListener(fragment, category);
  }

  @Override public void onClick(View view) {
    fragment.openPromotedTrack(category, view);
  }
}
