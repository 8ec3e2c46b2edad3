/*
 * Sends topic-screen submit clicks to CategoryTopicsFragment.onSubmitClicked together with the
 * Topic list captured at creation. The selected topics are therefore counted from the same objects
 * bound to the item views.
 */
package com.norlador.ui.interview;

import android.view.View;

import java.util.ArrayList;

final class TopicsClickListener implements View.OnClickListener {
  private final CategoryTopicsFragment fragment;
  private final ArrayList<Topic> topics;

  private TopicsClickListener(CategoryTopicsFragment fragment, ArrayList<Topic> topics) {

    this.fragment = fragment;
    this.topics = topics;
  }

  public static View.OnClickListener create(CategoryTopicsFragment fragment, ArrayList<Topic> topics) {
    return new TopicsClickListener(fragment, topics);
  }

  @Override
  public void onClick(View v) {
    fragment.onSubmitClicked(topics, v);
  }
}
