/*
 * Shows a focus area's description screen by inflating a data-bound layout, binding the host's
 * interview session to it and passing taps on the next button back to the host. The host is
 * reached through getContract(), typed as FocusAreaHost.
 */
package com.norlador.ui.interview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.databinding.InterviewFocusAreaDescriptionBinding;
import com.norlador.ui.base.ContractFragment;

/**
 * Description of a focus area
 */
public class FocusAreaDescriptionFragment extends ContractFragment<FocusAreaDescriptionFragment.FocusAreaHost> {

    public static FocusAreaDescriptionFragment newInstance() {
        return new FocusAreaDescriptionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        InterviewFocusAreaDescriptionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_interview_focus_area_description, container, false);
        binding.nextButton.setOnClickListener(this::onContinueClicked);
        // The layout's focus area is filled from the host's session, so the host must have its
        // session ready by the time the view is created.
        binding.setFocusArea(getContract().getSession());
        return binding.getRoot();
    }

    void onContinueClicked(View v) {
        getContract().onDescriptionContinue();
    }

    /**
     * A host adds only the continue callback on top of InterviewDataSource, which supplies the
     * session.
     */
    interface FocusAreaHost extends InterviewDataSource {

        void onDescriptionContinue();
    }
}
