/*
 * First interview screen. It inflates the landing layout, wires the next button to
 * LandingClickListener, and on a click asks the host, obtained through getContract() as a
 * LandingHost, to move on. It keeps no state of its own.
 */
package com.norlador.ui.interview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.databinding.InterviewLandingBinding;
import com.norlador.ui.base.ContractFragment;

public class LandingFragment extends ContractFragment<LandingFragment.LandingHost> {
    /**
     * Callback the host implements; onProceed is the only signal this screen sends.
     */
    interface LandingHost {
        void onProceed();
    }

    public static LandingFragment newInstance() {
        return new LandingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        InterviewLandingBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_interview_landing, container, false);
        binding.nextButton.setOnClickListener(LandingClickListener.create(this));

        return binding.getRoot();
    }

    void onLandingClick(View v) {
        getContract().onProceed();
    }
}
