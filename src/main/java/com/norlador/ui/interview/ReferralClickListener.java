/*
 * Forwards clicks on the referral screen's next button to BioReferralFragment.onContinueClicked,
 * which calls the host's onContinue.
 */
package com.norlador.ui.interview;

import android.view.View;

final class ReferralClickListener implements View.OnClickListener {
  private final BioReferralFragment fragment;

  private ReferralClickListener(BioReferralFragment fragment) {

    this.fragment = fragment;
  }

  public static View.OnClickListener create(BioReferralFragment fragment) {
    return new ReferralClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onContinueClicked(v);
  }
}
