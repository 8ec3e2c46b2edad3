/*
 * Forwards clicks on the gender-and-age next button to BioGenderAgeFragment.onContinueClicked,
 * passing the clicked view along unchanged.
 */
package com.norlador.ui.interview;

import android.view.View;

final class ContinueClickListener implements View.OnClickListener {
  private final BioGenderAgeFragment fragment;

  private ContinueClickListener(BioGenderAgeFragment fragment) {

    this.fragment = fragment;
  }

  public static View.OnClickListener create(BioGenderAgeFragment fragment) {
    return new ContinueClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onContinueClicked(v);
  }
}
