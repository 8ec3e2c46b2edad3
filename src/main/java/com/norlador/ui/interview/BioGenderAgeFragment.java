/*
 * Builds the gender-and-age screen by binding the BioModel taken from the session and inflating
 * one CheckButton per gender answer and one per age answer. Each group is wired to its own check
 * listener, which writes the selection back into the model. Buttons are added in answer order, so
 * a child's position in its group equals the answer index the listeners store. The next button
 * goes through ContinueClickListener to onContinueClicked.
 */
package com.norlador.ui.interview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.databinding.FragmentBioGenderAgeBinding;
import com.norlador.rest.model.DocumentAnswer;
import com.norlador.ui.base.ContractFragment;
import com.norlador.ui.common.CheckButton;

import java.util.List;

public class BioGenderAgeFragment extends ContractFragment<BioGenderAgeFragment.BioGenderAgeCallbacks> {

  public static BioGenderAgeFragment newInstance() {
    return new BioGenderAgeFragment();
  }

  public BioGenderAgeFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Inflate the layout for this fragment
    FragmentBioGenderAgeBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_bio_gender_age, container, false);
    // The model comes from the session's question set, so the checked state set below reflects
    // selections already stored there.
    BioModel model =
        getContract().getSession().getQuestionSet();
    binding.setViewModel(model);
    binding.nextButton.setOnClickListener(
        ContinueClickListener.create(this));

    // One listener instance per group is shared by all of that group's buttons. It tells them
    // apart by comparing the changed button with each child.
    CheckButton.OnCheckedChangeListener genderListener =
        GenderCheckListener.create(binding, model);
    CheckButton.OnCheckedChangeListener ageListener =
        AgeCheckListener.create(binding, model);
    List<DocumentAnswer> answers = model.genderQuestion.getAnswers();
    for (int i = 0, s = answers.size(); i < s; ++i) {
      CheckButton checkButton = (CheckButton) inflater.inflate(
          R.layout.bio_answer_check_button, binding.genderGroup, false);
      checkButton.setText(answers.get(i).getLabel());
      // Restores the stored choice: a genderSelection of 1 starts only the second button checked,
      // and -1 checks none.
      checkButton.setChecked(model.genderSelection.get() == i);
      checkButton.setOnCheckedChangeListener(genderListener);
      // Ids add an offset of 0x100 for gender and 0x200 for age to the answer index. While indices
      // stay below 0x100, the two groups never share an id: index 2 gives 0x102 here and 0x202 for
      // age.
      checkButton.setId(i | 0x100);
      binding.genderGroup.addView(checkButton);
    }
    answers = model.ageQuestion.getAnswers();
    for (int i = 0, s = answers.size(); i < s; ++i) {
      CheckButton checkButton = (CheckButton) inflater.inflate(
          R.layout.bio_answer_check_button, binding.ageGroup, false);
      checkButton.setText(answers.get(i).getLabel());
      checkButton.setChecked(model.ageSelection.get() == i);
      checkButton.setOnCheckedChangeListener(ageListener);
      checkButton.setId(i | 0x200);
      binding.ageGroup.addView(checkButton);
    }
    return binding.getRoot();
  }

  /**
   * Advances through the host's onGenderAgeContinue; no gender or age selection is required first.
   */
  void onContinueClicked(View v) {
    getContract().onGenderAgeContinue();
  }

  interface BioGenderAgeCallbacks extends InterviewDataSource {
    void onGenderAgeContinue();
  }
}
