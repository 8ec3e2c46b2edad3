/*
 * Name step of sign-up. It binds the host's SignUpViewModel and, when next is tapped or the
 * last-name field's IME action fires, checks both names and calls the host's onNameSubmitted only
 * if both are non-empty.
 */
package com.norlador.ui.interview;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.norlador.R;
import com.norlador.databinding.SignUpNameBinding;
import com.norlador.ui.base.ContractFragment;

public class SignUpNameFragment extends ContractFragment<SignUpNameFragment.NameFragmentHost> {
    interface NameFragmentHost {
        SignUpViewModel getViewModel();

        void onNameSubmitted();
    }

    SignUpViewModel viewModel;

    public static SignUpNameFragment newInstance() {
        return new SignUpNameFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        SignUpNameBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_name, container, false);

        viewModel = getContract().getViewModel();
        binding.setViewModel(viewModel);

        binding.nextButton.setOnClickListener(NameNextClickListener.create(this));
        binding.lastNameEdit.setOnEditorActionListener(NameEditorActionListener.create(this));

        return binding.getRoot();
    }

    void onNextClick(View v) {
        submit();
    }

    /**
     * Returns false in every case so the keyboard action is not consumed; only the field's
     * configured IME action submits.
     */
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == (v.getImeOptions() & EditorInfo.IME_MASK_ACTION)) {
            submit();
        }
        return false;
    }

    private void submit() {
        // The && short-circuits. With an empty first name, isLastNameValid never runs, so the
        // last-name error appears only once the first name is filled.
        if (viewModel.isFirstNameValid() && viewModel.isLastNameValid()) {
            getContract().onNameSubmitted();
        }
    }
}
