/*
 * Routes clicks on the follow-up action button to CategoryFollowUpFragment.onFollowUpClicked,
 * which reports that fragment's category number to its host.
 */
package com.norlador.ui.interview;

import android.view.View;

final class FollowUpClickListener implements View.OnClickListener {
  private final CategoryFollowUpFragment fragment;

  private FollowUpClickListener(CategoryFollowUpFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(CategoryFollowUpFragment fragment) {
    return new FollowUpClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onFollowUpClicked(v);
  }
}
