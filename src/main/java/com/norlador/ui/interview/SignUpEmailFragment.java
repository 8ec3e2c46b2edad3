/*
 * Email step of sign-up. It binds the shared SignUpViewModel from its host and lets the user
 * either submit an email for a server availability check or sign in through Facebook instead. The
 * check's result comes back as EventBuffer codes in onEvent. Code 5, posted when the lookup finds
 * no users, tells the host onSignedUp. Code -2147483644, posted when users exist, shows a dialog
 * offering sign-in. Facebook login results arrive through onActivityResult, which must feed the
 * CallbackManager created in onCreateView.
 */
package com.norlador.ui.interview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.norlador.R;
import com.norlador.databinding.SignUpEmailFragmentBinding;
import com.norlador.common.EventBuffer;
import com.norlador.ui.base.ContractFragment;
import com.norlador.ui.onboarding.SignInActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Arrays;

public class SignUpEmailFragment extends ContractFragment<SignUpEmailFragment.EmailFragmentHost> {
    /**
     * Created in onCreateView and used by onActivityResult to dispatch Facebook login results to
     * the callback registered there.
     */
    private CallbackManager callbackManager;

    SignUpViewModel viewModel;

    public static SignUpEmailFragment newInstance() {
        return new SignUpEmailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        SignUpEmailFragmentBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_email, container, false);

        // The view model comes from the host rather than being created here, so its typed values
        // live beyond this view.
        viewModel = getContract().getViewModel();
        binding.setViewModel(viewModel);

        binding.secondaryButton.setOnClickListener(FacebookLoginClickListener.create(this));
        binding.primaryButton.setOnClickListener(EmailSubmitClickListener.create(this));
        binding.editText.setOnEditorActionListener(EmailEditorActionListener.create(this));

        callbackManager = CallbackManager.Factory.create();

        // Registered on the LoginManager singleton with this view's CallbackManager. Each view
        // creation registers again with a fresh manager.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult result) {
                        String facebookAccessToken = result.getAccessToken().getToken();
                        // Remaining lifetime in whole seconds. An expiry 3,600,500 ms after now
                        // gives 3600, because long division truncates.
                        long expiresInSeconds =
                                (result.getAccessToken().getExpires().getTime() - System.currentTimeMillis()) / 1000L;
                        viewModel.loginWithFacebook(facebookAccessToken, expiresInSeconds);
                    }

                    @Override public void onCancel() { }
                    @Override public void onError(FacebookException e) {
                        // Cancel is ignored and errors are only logged, so the screen stays as it
                        // is and the user can try again.
                        Log.e("SignUpEmailFragment", "Facebook authentication failed.", e);
                    }
                }
        );

        return binding.getRoot();
    }

    /**
     * Logging out first discards any current Facebook session so the login flow starts fresh. The
     * login asks only for the email read permission, and its result comes back through
     * onActivityResult.
     */
    void onFacebookClick(View v) {
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.logOut();
        loginManager.logInWithReadPermissions(this, Arrays.asList(new String[]{"email"}));
    }

    void onSubmitClick(View v) {
        submit();
    }

    /**
     * Submits only when actionId equals the IME action set on the field. The mask strips flag
     * bits, so imeOptions of IME_ACTION_DONE plus IME_FLAG_NO_EXTRACT_UI still match
     * IME_ACTION_DONE. Returning false leaves the action to default handling.
     */
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == (v.getImeOptions() & EditorInfo.IME_MASK_ACTION)) {
            submit();
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding here is what triggers the FacebookCallback registered in onCreateView.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEvent(EventBuffer.Event event) {
        // Codes other than these two get no handling here and only reach the base class.
        switch (event.code) {
            case -2147483644: {     // Email already taken
                EmailTakenDialogFragment dialog = new EmailTakenDialogFragment();
                dialog.show(getFragmentManager(), EmailTakenDialogFragment.class.getName());
                break;
            }

            case 5: {               // Email available
                getContract().onSignedUp();
                break;
            }
        }

        // Every event, handled or not, is still passed to the base implementation.
        super.onEvent(event);
    }

    /**
     * Validation and the server lookup live in the view model. Errors show through emailError, and
     * outcomes come back as events.
     */
    private void submit() {
        viewModel.checkEmail();
    }

    /**
     * Shown when the lookup finds existing users. OK just closes the dialog, while Sign in leaves
     * sign-up for SignInActivity.
     */
    public static class EmailTakenDialogFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setTitle( R.string.error_email_taken_title )
                    .setMessage( R.string.error_email_taken_text  )
                    .setPositiveButton( android.R.string.ok, null        )
                    .setNegativeButton( R.string.sign_in                 , EmailTakenSignInListener.create(this))
                    .create();
        }

        /**
         * Finishing the hosting activity after starting sign-in removes sign-up from the back
         * stack.
         */
        void onSignInClick(DialogInterface dialog, int which) {
            startActivity(new Intent(getActivity(), SignInActivity.class));
            getActivity().finish();
        }
    }

    /**
     * Implemented by the host. onSignedUp is called once the email check reports that no user has
     * the address.
     */
    interface EmailFragmentHost {
        SignUpViewModel getViewModel();

        void onSignedUp();
    }

}
