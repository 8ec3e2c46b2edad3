package com.norlador.ui.interview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.norlador.R;
import com.norlador.common.EventBuffer;
import com.norlador.rest.RestApi;
import com.norlador.ui.base.BaseActivity;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.ui.common.LoadingFragment;
import com.norlador.ui.onboarding.TourActivity;
import com.norlador.ui.paywall.PaywallFragment;
import com.norlador.ui.subscription.SubscriptionActivity;
import com.norlador.util.AnalyticsTracker;
import com.norlador.util.BillingUtils;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Activity hosting a sequence of focus area selection steps and / or a signup step.
 */
public class InterviewActivity extends BaseActivity implements
        DailyGoalFragment.Callback,
        FocusSelectionFragment.Callback,
        LandingFragment.LandingHost,
        SignUpEmailFragment.EmailFragmentHost,
        SignUpNameFragment.NameFragmentHost,
        SignUpPasswordFragment.PasswordFragmentHost,
        BioGenderAgeFragment.BioGenderAgeCallbacks,
        BioReferralFragment.BioReferralCallbacks,
        CategoryFollowUpFragment.CategoryFollowUpCallbacks,
        CategoryInterestFragment.CategoryInterestCallbacks,
        CategorySummaryFragment.CategorySummaryCallbacks,
        CategoryTopicsFragment.CategoryTopicsCallbacks,
        FocusAreaDescriptionFragment.FocusAreaHost,
        PaywallFragment.UpgradeListener {
    /**
     * Retained across recreation through createRetainedObject, unlike the flags below, which are
     * re-read from the intent.
     */
    private InterviewSession state;

    private boolean signUpFlow;

    private boolean subscribed;

    private String category;

    private boolean focusFlow;
    private boolean retakeEntire;

    public static Intent createSignUpIntent(Context context) {
        Intent intent = new Intent(context, InterviewActivity.class);
        intent.putExtra("sign_up", true);
        return intent;
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, InterviewActivity.class);
        intent.putExtra("sign_up", false);
        return intent;
    }

    public static Intent createCategoryIntent(Context context, String optionalCategory) {
        Intent intent = new Intent(context, InterviewActivity.class);
        intent.putExtra("category", optionalCategory);
        return intent;
    }

    public static Intent createFocusIntent(Context context) {
        Intent intent = new Intent(context, InterviewActivity.class);
        intent.putExtra("focus", true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.simple_content_frame);

        // Only createFocusIntent sets "focus" and only createCategoryIntent sets "category";
        // missing extras fall back to false and null.
        signUpFlow = getIntent().getBooleanExtra("sign_up", false);
        category = getIntent().getStringExtra("category");
        focusFlow = getIntent().getBooleanExtra("focus", false);
        // The full retake runs when neither a category nor the focus flow was requested, which
        // includes both the sign-up and plain intents.
        retakeEntire = category == null && !focusFlow;
        // This is reset on every create, so a purchase recorded before recreation is not kept.
        subscribed = false;

        state = (InterviewSession) getRetainedObject();
        if (state == null)
            state = new InterviewSession(getEventBuffer(), retakeEntire);

        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            // With no items yet, a loading screen is shown; event 3 later calls showNextScreen.
            if (!state.hasItems())
                getSupportFragmentManager().beginTransaction().add(R.id.content_frame, LoadingFragment.newInstance()).commit();
            else
                showNextScreen();
        }
    }

    @Override
    public Object createRetainedObject() {
        return state;
    }

    @Override
    public InterviewSession getSession() {
        return state;
    }

    @Override
    public FocusAreaViewModel getItem(int position) {
        return state.getItem(position);
    }

    @Override
    public SignUpViewModel getViewModel() {
        return state.getViewModel();
    }

    private void showNextScreen() {
        // The category takes priority over the focus flow if both were set.
        if (category != null) {
            showInterestScreen(state.findItem(category).position);
        }
        else if (focusFlow)
            onDescriptionContinue();
        else {
            showFragment(DailyGoalFragment.create(), R.anim.enter_from_right, R.anim.exit_to_left);

            logScreen("Interview Bio Commitment Screen");
        }
    }

    @Override
    public boolean hasMessageQueue() {
        return true;
    }

    @Override
    public void handleEvent(EventBuffer.Event event) {
        // Cases that return skip super.handleEvent; cases that break also pass the event on to it.
        switch (event.code) {
            case -2147483645:
                return;

            case -2147483643: // email sign-up failed
                AnalyticsTracker.trackAuth("Signup error", "email");
                // A toast appears only when the payload is an HttpException whose code() equals 422;
                // other failures are only tracked.
                if (event.payload != null && event.payload instanceof HttpException
                        && ((HttpException) event.payload).code() == 422)
                    Toast.makeText(this, R.string.error_sign_up, Toast.LENGTH_SHORT).show();
                break;

            case -2147483638: // facebook sign-up failed
                AnalyticsTracker.trackAuth("Signup error", "facebook");
                if (event.payload != null && event.payload instanceof HttpException
                        && ((HttpException) event.payload).code() == 422)
                    Toast.makeText(this, R.string.error_sign_in_facebook, Toast.LENGTH_SHORT).show();
                break;

            case -2147483637:
                finishInterview();
                return;

            case 3:
                showNextScreen();
                return;

            case 4: // interview saved
                AnalyticsTracker.trackInterviewComplete();
                AccountViewModel.getInstance().refresh();

                // Sign-up users see the paywall upsell before leaving; every other flow finishes
                // here.
                if (signUpFlow)
                    showOutro();
                else
                    finishInterview();
                return;

            case 6:
                AnalyticsTracker.trackSignup("email");
                showDemographics();
                break;

            case 10:
                AnalyticsTracker.trackSignup("facebook");
                showDemographics();
                break;

            case 11: // subscription purchased
                // Set before finishInterview so the flag is already current when it runs.
                subscribed = true;
                finishInterview();
                return;

            case 12:
                finishInterview();
                return;

            default:
                break;
        }

        super.handleEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Request code 1 matches openSubscription. Every branch posts 11, 12 or -2147483637,
            // and each of these ends in finishInterview.
            case 1: // subscription request
                if (resultCode == Activity.RESULT_OK)
                    getEventBuffer().post(11);
                else
                    if (data != null)
                        switch (data.getIntExtra("subscription_result", 3)) {
                            case 3:
                                getEventBuffer().post(12);
                                break;

                            case 4:
                                getEventBuffer().post(-2147483637);
                                break;

                            default:
                                getEventBuffer().post(12);
                        }
                    else // unknown result
                        getEventBuffer().post(12);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Sign-up cannot be left with back; other non-focus flows ask through ExitDialogFragment.
        if (signUpFlow)
            showToast(R.string.complete_interview_msg);
        else {
            // the focus flow exits without prompting
            if (focusFlow)
                super.onBackPressed();
            else
                ExitDialogFragment.newInstance().show(getSupportFragmentManager(), ExitDialogFragment.class.getName());
        }
    }

    private void showFragment(Fragment fragment, int enterAnimation, int exitAnimation) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(enterAnimation, exitAnimation)
                .replace(R.id.content_frame, fragment)
                .commit();
    }

    @Override
    public void onDailyGoalContinue() {
        // Without an auth token, the user goes through the name, email and password screens first.
        if (RestApi.getAuthToken() == null) {
            showFragment(SignUpNameFragment.newInstance(), R.anim.enter_from_right, R.anim.exit_to_left);

            logScreen("Sign Up - Name Screen");
        } else
            showDemographics();
    }

    @Override
    public void onNameSubmitted() {
        showFragment(SignUpEmailFragment.newInstance(), R.anim.enter_from_right, R.anim.exit_to_left);

        logScreen("Sign Up - Email Screen");
    }

    @Override
    public void onSignedUp() {
        showFragment(SignUpPasswordFragment.newInstance(), R.anim.enter_from_right, R.anim.exit_to_left);

        logScreen("Sign Up - Password Screen");
    }

    private void showDemographics() {
        showFragment(BioGenderAgeFragment.newInstance(), R.anim.enter_from_right, R.anim.exit_to_left);

        logScreen("Interview Bio Demographics Screen");
    }

    @Override
    public void onGenderAgeContinue() {
        // Only sign-up shows the referral question; the others go straight to submit and the
        // landing screen.
        if (signUpFlow) {
            showFragment(BioReferralFragment.newInstance(), R.anim.enter_from_right, R.anim.exit_to_left);

            logScreen("Interview Bio Attribution Screen");
        }
        else
            onContinue(); // skip signup attribution part
    }

    @Override
    public void onContinue() {
        // Answers are submitted with false before moving on; onSaveSelection is the one place that
        // submits with true.
        state.submit(false);

        showFragment(LandingFragment.newInstance(), R.anim.enter_from_right, R.anim.exit_to_left);

        logScreen("Interview Intro Screen");
    }

    @Override
    public void onProceed() {
        // Position 0 requires the session to hold at least one item.
        showFragment(CategoryInterestFragment.newInstance(0), R.anim.enter_from_right, R.anim.exit_to_left);

        logScreen("Interview Category Interest Screen / " + getItem(0).title);
    }

    @Override
    public void onInterestSelected(int position) {
        showFragment(CategoryFollowUpFragment.newInstance(position), R.anim.enter_from_bottom, 0);

        logScreen("Interview Category Experience Screen / " + getItem(position).title);
    }

    @Override
    public void onFollowUpSelected(int position) {
        showFragment(CategoryTopicsFragment.newInstance(position), R.anim.enter_from_right, R.anim.exit_to_left);

        logScreen("Interview Category Select Screen / " + getItem(position).title);
    }

    @Override
    public void onTopicsNext(int position) {
        state.submit(false);

        showFragment(CategorySummaryFragment.newInstance(position), R.anim.enter_fade, R.anim.exit_to_bottom);

        logScreen("Interview Category Summary Screen / " + getItem(position).title);
    }

    @Override
    public void onSummaryNext(int position) {
        // Only the full retake walks through every item. With 3 items, the summary at position 2
        // becomes 3, which is not below 3, so the description screen follows. A single-category
        // retake always goes there after one item.
        if (retakeEntire && ++position < state.getItemCount())
            showInterestScreen(position);
        else {
            showFragment(FocusAreaDescriptionFragment.newInstance(), R.anim.enter_from_right, R.anim.exit_to_left);

            logScreen("Interview Focus Description Screen");
        }
    }

    private void showInterestScreen(int position) {
        showFragment(CategoryInterestFragment.newInstance(position), R.anim.enter_from_right, R.anim.exit_to_left);

        logScreen("Interview Category Interest Screen / " + getItem(position).title);
    }

    @Override
    public void onDescriptionContinue() {
        showFragment(FocusSelectionFragment.create(), R.anim.enter_from_right, R.anim.exit_to_left);

        logScreen("Interview Focus Screen");
    }

    public void showOutro() {
        showFragment(PaywallFragment.newInstance(PaywallFragment.PaywallContext.INTERVIEW_UPSELL), R.anim.enter_from_right, R.anim.exit_to_left);

        logScreen("Interview Outro Screen");
    }

    @Override
    public void openSubscription() {
        startActivityForResult(SubscriptionActivity.createIntent(this, BillingUtils.TrialFilter.TRIAL), 1);
    }

    @Override
    public void onSaveSelection() {
        // The loading screen stays up until event 4 reports the save.
        showFragment(LoadingFragment.newInstance(), R.anim.enter_from_right, R.anim.exit_to_left);

        state.submit(true);
    }

    public void finishInterview() {
        // After sign-up the tour opens before this activity finishes.
        if (signUpFlow) {
            if (!subscribed) {
            }

            startActivity(new Intent(this, TourActivity.class));
        }

        finish();
    }

    private void logScreen(String screen) {
        // Sign-up screen names get no suffix, and retakeEntire is checked first. For example, the
        // focus flow logs "Interview Focus Screen / Choose Focus".
        if (!signUpFlow) {
            if (retakeEntire)
                screen += " / Retake Entire Interview";
            else if (category != null)
                screen += " / Retake Category";
            else if (focusFlow)
                screen += " / Choose Focus";
        }
        AnalyticsTracker.trackScreen(screen);
    }
}
