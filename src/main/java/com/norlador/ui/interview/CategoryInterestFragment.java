/*
 * Presents the interest choice for one focus area. It reads the category number from its
 * arguments, asks the host for that area's FocusAreaViewModel, and adds one CheckButton per option
 * to a container. A shared InterestCheckListener keeps a single button checked and records its
 * index through selectSection. The next button reports the category back through
 * onInterestSelected.
 */
package com.norlador.ui.interview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.databinding.FragmentInterviewCategoryInterestBinding;
import com.norlador.rest.model.DocumentQuestion1;
import com.norlador.ui.base.ContractFragment;
import com.norlador.ui.common.CheckButton;

import java.util.List;

public class CategoryInterestFragment extends ContractFragment<CategoryInterestFragment.CategoryInterestCallbacks> {

  protected int categoryNumber = -1;

  public static CategoryInterestFragment newInstance(int categoryNumber) {
    Bundle args = new Bundle();
    args.putInt("CATEGORY_NUMBER", categoryNumber);

    CategoryInterestFragment fragment = new CategoryInterestFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public CategoryInterestFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    categoryNumber = getArguments().getInt("CATEGORY_NUMBER");
    FragmentInterviewCategoryInterestBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_interview_category_interest, container, false);
    FocusAreaViewModel focusArea =
        getContract().getItem(categoryNumber);
    binding.nextButton.setOnClickListener(
        InterestClickListener.create(this));
    binding.setViewModel(focusArea);
    CheckButton.OnCheckedChangeListener listener =
        InterestCheckListener.create(binding, focusArea);
    List<DocumentQuestion1> options = focusArea.getFocusArea().getOptions();
    // Buttons are appended in option order, so each child's position matches the option index that
    // InterestCheckListener passes to selectSection.
    for (int i = 0; i < options.size(); ++i) {
      CheckButton checkButton = (CheckButton) inflater.inflate(
          R.layout.interview_interest_item, binding.groupContainer, false);
      checkButton.setText(options.get(i).getLabel());
      // Checked fill and text both use progressOne, tying the button colours to the focus area.
      checkButton.setCheckedBackgroundColor(focusArea.progressOne);
      checkButton.setTextColor(focusArea.progressOne);
      // Restores the earlier pick: a selected index of 0 checks only the first button, and -1
      // checks none.
      checkButton.setChecked(focusArea.getSelectedIndex() == i);
      checkButton.setOnCheckedChangeListener(listener);
      // The id is the option index plus 0x100, e.g. index 3 gives 0x103.
      checkButton.setId(i | 0x100);
      binding.groupContainer.addView(checkButton);
    }
    return binding.getRoot();
  }

  void onContinueClicked(View v) {
    getContract().onInterestSelected(categoryNumber);
  }

  interface CategoryInterestCallbacks extends InterviewDataSource {
    void onInterestSelected(int category);
  }
}
