/*
 * Forwards clicks on the interest screen's next button to
 * CategoryInterestFragment.onContinueClicked, which sends the category number to the host.
 */
package com.norlador.ui.interview;

import android.view.View;

final class InterestClickListener implements View.OnClickListener {
  private final CategoryInterestFragment fragment;

  private InterestClickListener(CategoryInterestFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(CategoryInterestFragment fragment) {
    return new InterestClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onContinueClicked(v);
  }
}
