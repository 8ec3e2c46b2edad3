/*
 * Builds the referral screen by adding one RadioButton per hear-about-us answer to a RadioGroup. A
 * single group listener, ReferralCheckedListener, turns the checked button's id back into an
 * answer index stored in BioModel.referralSelection. The next button forwards through
 * ReferralClickListener to onContinueClicked, which calls the host's onContinue without checking
 * for a selection.
 */
package com.norlador.ui.interview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.norlador.R;
import com.norlador.databinding.FragmentBioReferralBinding;
import com.norlador.rest.model.DocumentAnswer;
import com.norlador.ui.base.ContractFragment;

import java.util.List;

public class BioReferralFragment extends ContractFragment<BioReferralFragment.BioReferralCallbacks> {
  /**
   * Use this factory method to create a new instance of
   * this fragment.
   *
   * @return A new instance of fragment BioReferralFragment.
   */
  public static BioReferralFragment newInstance() {
    return new BioReferralFragment();
  }

  public BioReferralFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Inflate the layout for this fragment
    FragmentBioReferralBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_bio_referral, container, false);
    BioModel model =
        getContract().getSession().getQuestionSet();
    binding.nextButton.setOnClickListener(
        ReferralClickListener.create(this));
    binding.setViewModel(model);
    // The listener is set on the group rather than on each button, so it receives the id of
    // whichever button becomes checked.
    binding.group.setOnCheckedChangeListener(ReferralCheckedListener.create(model));
    List<DocumentAnswer> answers = model.hearAboutUsQuestion.getAnswers();
    for (int i = 0, s = answers.size(); i < s; ++i) {
      RadioButton radioButton = (RadioButton) inflater.inflate(
          R.layout.bio_referral_item, binding.group, false);
      radioButton.setText(answers.get(i).getLabel());
      // Preselects the stored answer; a referralSelection of -1 leaves every button unchecked.
      radioButton.setChecked(model.referralSelection.get() == i);
      // The id is the answer index plus 0x100, e.g. index 2 gives 0x102. ReferralCheckedListener
      // clears that bit to recover 2, which holds while indices stay below 0x100.
      radioButton.setId(i | 0x100);
      binding.group.addView(radioButton);
    }
    return binding.getRoot();
  }

  void onContinueClicked(View v) {
    getContract().onContinue();
  }

  interface BioReferralCallbacks extends InterviewDataSource {
    void onContinue();
  }
}
