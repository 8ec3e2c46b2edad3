/*
 * Holds InterviewActivity's sign-up steps, along with helpers that other tests in the package
 * reuse. current finds the fragment in the content frame, and screen waits for the binding of the
 * expected step. The enter helpers each fill in one step, tap its button and return the next
 * step's binding, so the calls nest in step order: name, then email, then password. The tests
 * check that a new account stores a token and loads its user name, that each step's field check
 * stops the flow, and that the email step's secondary button signs in by another route.
 */
package com.norlador.ui.interview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.norlador.Idle;
import com.norlador.R;
import com.norlador.ScreenText;
import com.norlador.Tap;
import com.norlador.TestAccounts;
import com.norlador.databinding.FragmentBioDailyGoalBinding;
import com.norlador.databinding.FragmentBioGenderAgeBinding;
import com.norlador.databinding.SignUpEmailFragmentBinding;
import com.norlador.databinding.SignUpNameBinding;
import com.norlador.databinding.SignUpPasswordBinding;
import com.norlador.rest.RestApi;
import com.norlador.ui.common.AccountViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/**
 * J2 and J3: the sign-up steps of the interview that Welcome's "Get started" opens, against the
 * server stand-in, and the field checks they make.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    static Fragment current(InterviewActivity activity) {
        // Returns null until the first fragment is committed, which is why screen checks for that
        // before reading its view.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Waits until the interview shows the screen of the given binding and returns that binding. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T screen(InterviewActivity activity, Class<T> type) throws Exception {
        // The fragment can exist before its view does, and getBinding gives null for a view with
        // no binding, which isInstance rejects; so the wait holds until both exist and the type
        // matches.
        Idle.until(() -> current(activity) != null && current(activity).getView() != null
                && type.isInstance(DataBindingUtil.getBinding(current(activity).getView())));
        // The unchecked cast is backed by the isInstance match the wait has just confirmed.
        return (T) DataBindingUtil.getBinding(current(activity).getView());
    }

    /** Opens the sign-up interview and goes past the daily goal to the name step. */
    static SignUpNameBinding startSignUp() throws Exception {
        InterviewActivity activity = Robolectric.buildActivity(InterviewActivity.class,
                InterviewActivity.createSignUpIntent(RuntimeEnvironment.getApplication())).setup().get();
        chooseGoal(activity);
        return screen(activity, SignUpNameBinding.class);
    }

    /** Taps the first daily goal, which shows the step's button, and goes on. */
    static void chooseGoal(InterviewActivity activity) throws Exception {
        FragmentBioDailyGoalBinding goal = screen(activity, FragmentBioDailyGoalBinding.class);
        Tap.view(goal.group.getChildAt(0));
        Tap.view(goal.button);
    }

    static InterviewActivity activity(ViewDataBinding binding) {
        // The binding's root was inflated with the activity as its context, which is what makes
        // this cast hold.
        return (InterviewActivity) binding.getRoot().getContext();
    }

    static SignUpEmailFragmentBinding enterName(SignUpNameBinding name) throws Exception {
        name.firstNameEdit.setText("Ada");
        name.lastNameEdit.setText("Lovelace");
        Tap.view(name.nextButton);
        return screen(activity(name), SignUpEmailFragmentBinding.class);
    }

    static SignUpPasswordBinding enterEmail(SignUpEmailFragmentBinding email, String address) throws Exception {
        email.editText.setText(address);
        Tap.view(email.primaryButton);
        return screen(activity(email), SignUpPasswordBinding.class);
    }

    /** Signs a new user up through the name, email and password steps; ends on the demographics step. */
    static FragmentBioGenderAgeBinding signUp(InterviewActivity activity, String address) throws Exception {
        // The nested calls run inside out: the name step first, then email, then password.
        SignUpPasswordBinding password = enterEmail(enterName(screen(activity, SignUpNameBinding.class)), address);
        // Six characters, one more than the five-character password the field-check test shows
        // being rejected.
        password.passwordEdit.setText("secret");
        Tap.view(password.submitButton);
        return screen(activity, FragmentBioGenderAgeBinding.class);
    }

    private static CharSequence error(View field) {
        // The edit text sits two levels inside its TextInputLayout, so the error is read from the
        // grandparent; a different nesting would make this cast fail.
        return ((TextInputLayout) field.getParent().getParent()).getError();
    }

    @Test
    public void newUserSignsUpWithNameEmailAndPasswordAndReachesTheDemographics() throws Exception {
        InterviewActivity activity = activity(startSignUp());

        signUp(activity, "new@example.com");

        // The token is stored and the account the server made loads.
        assertTrue(RestApi.getAuthToken() != null);
        // The account loads asynchronously after sign-up; seeing the address as the view model's
        // user name shows that the server's account reached the app.
        Idle.until(() -> "new@example.com".equals(AccountViewModel.getInstance().userName.get()));
    }

    @Test
    public void emptyFirstNameTakenEmailAndShortPasswordEachStopTheirStep() throws Exception {
        // Creating this account first is what makes the address count as taken on the email step.
        TestAccounts.signUp("taken@example.com", "secret1");
        SignUpNameBinding name = startSignUp();
        InterviewActivity activity = activity(name);

        // An empty first name is flagged and the last name is not checked in that round.
        Tap.view(name.nextButton);
        Idle.until(() -> error(name.firstNameEdit) != null);
        assertEquals(activity.getString(R.string.error_first_name_empty), error(name.firstNameEdit).toString());
        assertNull(error(name.lastNameEdit));

        // An email that has an account opens the "email taken" dialog and stays on the step.
        SignUpEmailFragmentBinding email = enterName(name);
        email.editText.setText("taken@example.com");
        Tap.view(email.primaryButton);
        Idle.until(() -> activity.getSupportFragmentManager()
                .findFragmentByTag(SignUpEmailFragment.EmailTakenDialogFragment.class.getName()) != null);
        assertTrue(ScreenText.of(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(activity.getString(R.string.error_email_taken_title)));
        // Same root view means the email step is still the fragment shown, not a newly created
        // one.
        assertTrue(current(activity).getView() == email.getRoot());
        // Dismissing the dialog lets the same email binding be reused for the next address.
        ShadowDialog.getLatestDialog().dismiss();

        // Five characters are too short; nothing is sent and no token is stored.
        SignUpPasswordBinding password = enterEmail(email, "fresh@example.com");
        password.passwordEdit.setText("abcde");
        Tap.view(password.submitButton);
        Idle.until(() -> error(password.passwordEdit) != null);
        assertEquals(activity.getString(R.string.error_password_too_short), error(password.passwordEdit).toString());
        assertNull(RestApi.getAuthToken());
    }

    @Test
    public void facebookOnTheEmailStepSignsInAndReachesTheDemographics() throws Exception {
        InterviewActivity activity = activity(enterName(startSignUp()));

        // The secondary button signs in without a password step, so the flow goes straight to the
        // demographics.
        Tap.view(screen(activity, SignUpEmailFragmentBinding.class).secondaryButton);

        screen(activity, FragmentBioGenderAgeBinding.class);
        assertTrue(RestApi.getAuthToken() != null);
    }
}
