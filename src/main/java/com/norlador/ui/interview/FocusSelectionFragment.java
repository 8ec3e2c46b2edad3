package com.norlador.ui.interview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.norlador.R;
import com.norlador.databinding.InterviewFocusAreaSelectionBinding;
import com.norlador.databinding.InterviewFocusItemBinding;
import com.norlador.ui.base.ContractFragment;

import java.util.ArrayList;

/**
 * Fragment for managing user focus area topic selections.
 */
public class FocusSelectionFragment extends ContractFragment<FocusSelectionFragment.Callback> {
    public static FocusSelectionFragment create() {
        return new FocusSelectionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final InterviewFocusAreaSelectionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_interview_focus_area_selection, container, false);
        final InterviewSession session = getContract().getSession();

        binding.nextButton.setOnClickListener(this::onSaveClick);
        binding.setFocusArea(session);

        // allOptions holds every option of every item and gets pin updates; items holds only the
        // options shown in the list.
        final ArrayList<Topic> allOptions = new ArrayList<>();
        final ArrayList<Topic> items = new ArrayList<>();
        // A checked box pins each topic whose description matches its text, ignoring case, and
        // unpins all others. Unchecking unpins every topic, including ones not shown.
        final View.OnClickListener checkedListener = view -> {
            final CheckBox box = (CheckBox) view;
            for (Topic topic : allOptions) 
                topic.pinned.set(box.isChecked() && topic.description.get().equalsIgnoreCase(box.getText().toString()));
        };
        for (int i = 0; i < session.getItemCount(); ++i) {
            final ArrayList<Topic> options = session.getItem(i).getOptions();
            // An item with any selected option shows just those options, and the focus-area
            // defaults are skipped for it.
            boolean isSelected = false;
            for (Topic option : options) {
                allOptions.add(option);
                if (option.selected.get()) {
                    items.add(option);
                    isSelected = true;
                }
            }
            if (!isSelected) { // nothing selected yet: preselect the focus area's topics
                // For each topic name, only the first option with that exact name is added; names
                // with no match add nothing.
                for (String name : session.getItem(i).getFocusArea().getTopics())
                    for (Topic option : options)
                        if (option.name.equals(name)) {
                            items.add(option);
                            break;
                        }
            }
        }

        binding.topicList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.topicList.setAdapter(new FocusAdapter(items, checkedListener));
        // Rows are not added or removed after the adapter is set, so the list size stays fixed.
        binding.topicList.setHasFixedSize(true);

        return binding.getRoot();
    }

    void onSaveClick(View view) {
        getContract().onSaveSelection();
    }

    interface Callback extends InterviewDataSource {
        void onSaveSelection();
    }

    private static class FocusAdapter extends RecyclerView.Adapter<FocusAdapter.ItemViewHolder> {

        /**
         * This is the caller's list itself, not a copy.
         */
        private final ArrayList<Topic> items;
        private final View.OnClickListener clickListener;

        FocusAdapter(ArrayList<Topic> items, View.OnClickListener clickListener) {
            this.items = items;
            this.clickListener = clickListener;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(InterviewFocusItemBinding
                                        .inflate(LayoutInflater.from(parent.getContext()),
                                                    parent, false),
                                      clickListener);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class ItemViewHolder extends RecyclerView.ViewHolder {

            private final InterviewFocusItemBinding binding;

            ItemViewHolder(InterviewFocusItemBinding binding, View.OnClickListener clickListener) {
                super(binding.getRoot());

                // The shared listener is attached once per holder and reads the box text on each
                // click, so recycled rows stay correct.
                binding.checkBox.setOnClickListener(clickListener);
                this.binding = binding;
            }

            public void bind(Topic item) {
                binding.setInterviewItem(item);
                binding.executePendingBindings();
            }
        }
    }
}
