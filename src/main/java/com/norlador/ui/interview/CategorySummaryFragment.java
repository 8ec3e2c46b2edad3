/*
 * Shows a summary for one focus area by binding the host's FocusAreaViewModel for the category
 * number stored in its arguments. Its next button goes through SummaryClickListener to
 * onContinueClicked, which hands the same number to the host's onSummaryNext.
 */
package com.norlador.ui.interview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.databinding.FragmentInterviewCategorySummaryBinding;
import com.norlador.ui.base.ContractFragment;

public class CategorySummaryFragment
    extends ContractFragment<CategorySummaryFragment.CategorySummaryCallbacks> {

  /**
   * Stays -1 until onCreateView copies the argument in; onContinueClicked reports whatever value
   * is stored here.
   */
  protected int categoryNumber = -1;

  public static CategorySummaryFragment newInstance(int categoryNumber) {
    Bundle args = new Bundle();
    // Kept in the arguments Bundle so that an instance re-created by the system through the empty
    // constructor can read it back.
    args.putInt("CATEGORY_NUMBER", categoryNumber);

    CategorySummaryFragment fragment = new CategorySummaryFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public CategorySummaryFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    categoryNumber = getArguments().getInt("CATEGORY_NUMBER");
    FragmentInterviewCategorySummaryBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_interview_category_summary, container, false);
    binding.nextButton.setOnClickListener(
        SummaryClickListener.create(this));
    binding.setViewModel(getContract().getItem(categoryNumber));
    return binding.getRoot();
  }

  void onContinueClicked(View v) {
    getContract().onSummaryNext(categoryNumber);
  }

  interface CategorySummaryCallbacks extends InterviewDataSource {
    void onSummaryNext(int category);
  }
}
