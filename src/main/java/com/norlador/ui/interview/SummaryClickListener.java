/*
 * Forwards clicks on the summary's next button to CategorySummaryFragment.onContinueClicked, which
 * passes the category number to the host's onSummaryNext.
 */
package com.norlador.ui.interview;

import android.view.View;

final class SummaryClickListener implements View.OnClickListener {
  private final CategorySummaryFragment fragment;

  private SummaryClickListener(CategorySummaryFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(CategorySummaryFragment fragment) {
    return new SummaryClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onContinueClicked(v);
  }
}
