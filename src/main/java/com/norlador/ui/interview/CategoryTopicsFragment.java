/*
 * Lists a focus area's topics, one data-bound item view per Topic, and lets the user go on only
 * once enough are selected. The next button's TopicsClickListener carries the same Topic list, so
 * onSubmitClicked counts the selected flags of exactly the objects shown.
 */
package com.norlador.ui.interview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.norlador.R;
import com.norlador.databinding.InterviewCategoryTopicsBinding;
import com.norlador.databinding.InterviewTopicItemBinding;
import com.norlador.ui.base.ContractFragment;

import java.util.ArrayList;

public class CategoryTopicsFragment
    extends ContractFragment<CategoryTopicsFragment.CategoryTopicsCallbacks>{
  protected int categoryNumber = -1;

  public static CategoryTopicsFragment newInstance(int categoryNumber) {
    Bundle args = new Bundle();
    args.putInt("CATEGORY_NUMBER", categoryNumber);

    CategoryTopicsFragment fragment = new CategoryTopicsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public CategoryTopicsFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    categoryNumber = getArguments().getInt("CATEGORY_NUMBER");
    InterviewCategoryTopicsBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_interview_category_topics, container, false);
    FocusAreaViewModel category =
        getContract().getItem(categoryNumber);
    ArrayList<Topic> topics = category.getOptions();
    // Items are added straight to a container rather than through an adapter, so each topic keeps
    // its own view for the life of this view.
    for (int i = 0; i < topics.size(); ++i) {
      InterviewTopicItemBinding itemBinding = InterviewTopicItemBinding.inflate(
          LayoutInflater.from(getContext()), binding.topicList, false);
      itemBinding.setInterviewItem(topics.get(i));
      binding.topicList.addView(itemBinding.getRoot());
    }
    binding.nextButton.setOnClickListener(
        TopicsClickListener.create(this, topics));
    binding.setCategory(category);
    return binding.getRoot();
  }

  /**
   * Counts the topics whose selected flag is true. Fewer than four shows a short toast and keeps
   * the user here: three selected is rejected, while four or more passes the category number to
   * onTopicsNext.
   */
  void onSubmitClicked(ArrayList<Topic> topics, View v) {
    int count = 0;
    for (Topic topic : topics) {
      if (topic.selected.get()) {
        ++count;
      }
    }
    if (count < 4) {
      // The minimum appears both in the check above and as this string argument. Changing one
      // without the other would make the message disagree with the rule.
      Toast.makeText(getContext(),
          getString(R.string.interview_topic_selection_error, 4),
          Toast.LENGTH_SHORT)
          .show();
    } else {
      getContract().onTopicsNext(categoryNumber);
    }
  }

  interface CategoryTopicsCallbacks extends InterviewDataSource {
    void onTopicsNext(int category);
  }
}
