/*
 * Shows the follow-up step for one focus area. The category number travels in the fragment
 * arguments, and the host returns that category's FocusAreaViewModel. Its choices are listed in a
 * RecyclerView where each row is a data-bound switch for one InterviewAnswer, coloured from the
 * focus area's progress colours. Pressing the action button reports the same category number back
 * to the host through onFollowUpSelected.
 */
package com.norlador.ui.interview;

import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.databinding.FragmentInterviewCategoryFollowUpBinding;
import com.norlador.databinding.InterviewFollowUpSwitchBinding;
import com.norlador.ui.base.ContractFragment;

import java.util.ArrayList;

public class CategoryFollowUpFragment
    extends ContractFragment<CategoryFollowUpFragment.CategoryFollowUpCallbacks> {

  /**
   * Stays -1 until onCreateView reads the argument. Clicks come from the inflated view, so they
   * see the stored value.
   */
  protected int categoryNumber = -1;

  public static CategoryFollowUpFragment newInstance(int categoryNumber) {
    Bundle args = new Bundle();
    // Stored in the arguments Bundle rather than only in a field, so the value survives the system
    // re-creating the fragment through the empty constructor.
    args.putInt("CATEGORY_NUMBER", categoryNumber);

    CategoryFollowUpFragment fragment = new CategoryFollowUpFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public CategoryFollowUpFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Inflate the layout for this fragment
    categoryNumber = getArguments().getInt("CATEGORY_NUMBER");
    FragmentInterviewCategoryFollowUpBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_interview_category_follow_up, container, false);
    FocusAreaViewModel focusArea = getContract().getItem(categoryNumber);
    binding.actionButton.setOnClickListener(
        FollowUpClickListener.create(this));
    binding.setViewModel(focusArea);
    ArrayList<InterviewAnswer> questions = focusArea.getChoices();
    binding.questionList
        .setLayoutManager(new LinearLayoutManager(getContext()));
    binding.questionList.setAdapter(new FollowUpAdapter(questions, focusArea));
    return binding.getRoot();
  }

  void onFollowUpClicked(View v) {
    getContract().onFollowUpSelected(categoryNumber);
  }

  interface CategoryFollowUpCallbacks extends InterviewDataSource {
    void onFollowUpSelected(int category);
  }

  private static class FollowUpAdapter extends RecyclerView.Adapter<FollowUpAdapter.FollowUpViewHolder> {
    private final ArrayList<InterviewAnswer> items;
    private ColorStateList thumbTint;
    private ColorStateList trackTint;

    /**
     * Both tint lists are built once here and shared by every row. Each list puts the checked
     * state first and an empty state set last. A ColorStateList uses the first matching entry, and
     * an empty set matches any state, so reversing the order would paint checked switches with the
     * fallback colour.
     */
    FollowUpAdapter(ArrayList<InterviewAnswer> items, FocusAreaViewModel focusArea) {
      this.items = items;
      // Checked thumbs take progressTwo and checked tracks take progressOne from the focus area;
      // unchecked ones use fixed colours.
      this.thumbTint = new ColorStateList(
          new int[][]{{android.R.attr.state_checked}, new int[] {}},
          new int[]{focusArea.progressTwo, 0xffeeeeee});
      this.trackTint = new ColorStateList(
          new int[][]{{android.R.attr.state_checked}, new int[] {}},
          new int[]{focusArea.progressOne, 0xffbdbdbd});
    }

    @Override
    public FollowUpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      InterviewFollowUpSwitchBinding binding =
          InterviewFollowUpSwitchBinding
              .inflate(LayoutInflater.from(parent.getContext()), parent, false);
      SwitchCompat switchCompat = binding.switchView;
      // Tints are applied when the row view is created rather than when it is bound, because they
      // depend only on the focus area and not on the item.
      switchCompat.setThumbTintList(thumbTint);
      switchCompat.setTrackTintList(trackTint);
      return new FollowUpViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FollowUpViewHolder holder, int position) {
      // Rows are recycled, so each bind must swap in the answer at this position.
      holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    static class FollowUpViewHolder extends RecyclerView.ViewHolder {
      private final InterviewFollowUpSwitchBinding binding;

      FollowUpViewHolder(InterviewFollowUpSwitchBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
      }

      public void bind(InterviewAnswer data) {
        binding.setInterviewFollowUp(data);
      }
    }
  }
}
