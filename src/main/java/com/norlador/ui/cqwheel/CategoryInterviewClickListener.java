/*
 * Click listener bound to one fragment and one category; a click passes both, with the clicked
 * view, to the fragment's openInterview.
 */
package com.norlador.ui.cqwheel;

import android.view.View;

import com.norlador.rest.model.Category;

final class CategoryInterviewClickListener implements View.OnClickListener {
  private final CategoryListFragment fragment;

  private final Category category;

  private CategoryInterviewClickListener(CategoryListFragment fragment, Category category) {
    this.fragment = fragment;
    this.category = category;
  }

  /**
   * Returns the plain interface type, so callers cannot reach the captured fragment or category.
   */
  public static View.OnClickListener create(CategoryListFragment fragment, Category category) {
    return new CategoryInterviewClickListener(fragment, category);
  }

  @Override public void onClick(View view) {
    fragment.openInterview(category, view);
  }
}
