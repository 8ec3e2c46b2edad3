/*
 * Password step of sign-up. It binds the host's SignUpViewModel and, on the submit button or the
 * password field's IME action, validates the password and starts the sign-up request. The outcome
 * is not handled here; the view model posts it to its EventBuffer.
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
import com.norlador.databinding.SignUpPasswordBinding;
import com.norlador.ui.base.ContractFragment;

public class SignUpPasswordFragment
        extends ContractFragment<SignUpPasswordFragment.PasswordFragmentHost>
{
    interface PasswordFragmentHost {
        SignUpViewModel getViewModel();
    }

    private SignUpViewModel viewModel;

    public static SignUpPasswordFragment newInstance() {
        return new SignUpPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { super.onCreateView(inflater, container, savedInstanceState);

        SignUpPasswordBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_password, container, false);

        viewModel = getContract().getViewModel();
        binding.setViewModel(viewModel);

        binding.submitButton.setOnClickListener(PasswordSubmitClickListener.create(this));
        binding.passwordEdit.setOnEditorActionListener(PasswordEditorActionListener.create(this));

        return binding.getRoot();
    }

    void onSubmitClick(View v) {
        submit();
    }

    /**
     * Submits only for the field's configured IME action, and returns false so default handling
     * still runs.
     */
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == (v.getImeOptions() & EditorInfo.IME_MASK_ACTION)) {
            submit();
        }

        return false;
    }

    private void submit() {
        // An invalid password sets passwordError and sends nothing.
        if (viewModel.isPasswordValid()) {
            viewModel.signUp();
        }
    }
}
