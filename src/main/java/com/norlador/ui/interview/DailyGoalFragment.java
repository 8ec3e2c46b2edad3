package com.norlador.ui.interview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.databinding.FragmentBioDailyGoalBinding;
import com.norlador.rest.model.DocumentAnswer;
import com.norlador.ui.base.ContractFragment;
import com.norlador.ui.common.CheckButton;

import java.util.List;

/**
 * Asks for the daily duration answer, one checkable button per answer.
 */
public class DailyGoalFragment extends ContractFragment<DailyGoalFragment.Callback> {

    public static DailyGoalFragment create() {
        return new DailyGoalFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        FragmentBioDailyGoalBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_bio_daily_goal, container, false);
        BioModel bioModel = getContract().getSession().getQuestionSet();
        binding.setViewModel(bioModel);

        binding.button.setOnClickListener(this::onNextClick);

        CheckButton.OnCheckedChangeListener checkListener = CategoryCheckListener.create(binding, bioModel);
        int i;
        List<DocumentAnswer> answers = bioModel.durationQuestion.getAnswers();
        // The checked state is set before the listener is attached, so restoring the earlier
        // choice does not fire it.
        for (i = 0; i < answers.size(); ++i) {
            CheckButton button = (CheckButton) inflater.inflate(R.layout.bio_answer_check_button, binding.group, false);

            button.setText(answers.get(i).getLabel());
            button.setChecked(bioModel.durationSelection.get() == i);
            button.setOnCheckedChangeListener(checkListener);
            // Gives each inflated button its own id; i = 2 gives 0x102 (258). Ids stay distinct
            // only while there are fewer than 256 answers, since i = 256 gives 0x100 again, the
            // same as i = 0.
            button.setId(0x100 | i);
            binding.group.addView(button);
        }
        return binding.getRoot();
    }

    // keeps a single answer checked and stores its index in the model
    static void onGoalChecked(FragmentBioDailyGoalBinding binding, BioModel bioModel, CheckButton checkedButton, boolean isChecked) {
        ViewGroup group = binding.group;
        bioModel.durationSelection.set(-1);
        if (isChecked) {
            for (int index = 0; index < group.getChildCount(); ++index) {
                CheckButton child = (CheckButton) group.getChildAt(index);
                if (child != checkedButton)
                    child.setChecked(false);
                else
                    bioModel.durationSelection.set(index);
            }
        }
    }

    void onNextClick(View view) {
        getContract().onDailyGoalContinue();
    }

    interface Callback extends InterviewDataSource {

        void onDailyGoalContinue();
    }
}
