/*
 * Builds the settings list from an XML preference resource, disables some entries, and routes
 * clicks on the others through small listener classes back into the matching on...Clicked methods
 * here, each of which returns true. The login entry doubles as logout: with an auth token it fires
 * a background logout call, clears the token, closes the app's affine activities, then opens the
 * welcome screen. updateLoginPreferences keeps the login entry's title and summary, and whether
 * the retake interview entry is enabled, in step with the token on every resume and after logout.
 * Rate and feedback open external apps and show a toast when no app can handle the intent.
 */
package com.norlador.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.norlador.R;
import com.norlador.rest.RestApi;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.ui.interview.InterviewActivity;
import com.norlador.ui.onboarding.WelcomeActivity;
import com.norlador.ui.subscription.SubscriptionActivity;

import rx.schedulers.Schedulers;

public class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.settings_preferences);
        // The version summary is the fixed text "1.1.0", the same string used in the feedback
        // email subject, so both must change together.
        findPreference(getString(R.string.pref_version_key)).setSummary("1.1.0");
        findPreference(getString(R.string.pref_login_key))
                .setOnPreferenceClickListener(LoginClickListener.create(this));
        // These two entries are shown greyed out with no listener attached.
        findPreference(getString(R.string.pref_skip_exercise_key)).setEnabled(false);
        findPreference(getString(R.string.pref_low_bandwidth_key)).setEnabled(false);
        findPreference(getString(R.string.pref_rate_key))
                .setOnPreferenceClickListener(RateClickListener.create(this));
        findPreference(getString(R.string.pref_feedback_key))
                .setOnPreferenceClickListener(FeedbackClickListener.create(this));
        findPreference(getString(R.string.pref_retake_interview_key))
                .setOnPreferenceClickListener(RetakeInterviewClickListener.create(this));
        findPreference(getString(R.string.pref_restore_purchases_key))
                .setOnPreferenceClickListener(RestorePurchasesClickListener.create(this));
        Preference launchChuck = findPreference(getString(R.string.pref_launch_chuck_key));
        // While disabled, the listener attached below receives no clicks.
        launchChuck.setEnabled(false);
        launchChuck.setOnPreferenceClickListener(LaunchChuckClickListener.create(this));
    }

    // Logs out when signed in, then shows the welcome screen
    boolean onLoginClicked(Preference preference) {
        // With no token the user is signed out and the click only opens the welcome screen.
        String token = RestApi.getAuthToken();
        if (token != null) {
            // The logout request runs on the io scheduler, and its outcome goes only to the
            // analytics actions; nothing here waits for it.
            RestApi.getPublicApi()
                    .logout(token)
                    .subscribeOn(Schedulers.io())
                    .subscribe(LogoutSuccessAction.getInstance(), LogoutErrorAction.getInstance());
            // The local token is cleared right away, without waiting for the server, and the
            // entries switch to their signed-out state.
            RestApi.setAuthToken(null);
            updateLoginPreferences();
            // Closes this activity and the ones below it in the task that share its affinity, so
            // back does not return to signed-in screens.
            getActivity().finishAffinity();
        }
        startActivity(WelcomeActivity.createIntent(getContext()));
        return true;
    }

    boolean onRateClicked(Preference preference) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getActivity().getPackageName())));
        } catch (ActivityNotFoundException ex) {
            // No installed app handles the market: URI, so a long toast is shown instead of
            // letting the exception escape.
            Toast.makeText(getContext(), R.string.rate_app_no_activity, Toast.LENGTH_LONG).show();
        }
        return true;
    }

    boolean onFeedbackClicked(Preference preference) {
        sendFeedbackEmail();
        return true;
    }

    boolean onRetakeInterviewClicked(Preference preference) {
        // Reachable only while a token exists, because updateLoginPreferences disables this entry
        // otherwise.
        startActivity(InterviewActivity.createIntent(getContext()));
        return true;
    }

    boolean onRestorePurchasesClicked(Preference preference) {
        startActivity(SubscriptionActivity.createIntent(getContext()));
        return true;
    }

    boolean onLaunchChuckClicked(Preference preference) {
        startActivity(com.readystatesoftware.chuck.Chuck.getLaunchIntent(getContext()));
        return true;
    }

    /**
     * The login title and summary, and whether retaking the interview is allowed, all follow
     * whether an auth token is present. This runs from onResume() and after logout.
     */
    void updateLoginPreferences() {
        Preference login = findPreference(getString(R.string.pref_login_key));
        Preference retakeInterview = findPreference(getString(R.string.pref_retake_interview_key));
        // With a token the entry reads as logout, shows the user name from AccountViewModel and
        // enables retaking the interview.
        if (RestApi.getAuthToken() != null) {
            login.setTitle(R.string.pref_logout_title);
            login.setSummary(AccountViewModel.getInstance().userName.get());
            retakeInterview.setEnabled(true);
        } else {
            login.setTitle(R.string.pref_login_title);
            // Clearing the summary removes the user name shown while signed in.
            login.setSummary(null);
            retakeInterview.setEnabled(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Passing null removes the dividers between preference rows.
        setDivider(null);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume picks up a sign-in or sign-out that happened while this screen
        // was in the background.
        updateLoginPreferences();
    }

    public void sendFeedbackEmail() {
        // ACTION_SENDTO with a bare mailto: URI targets email apps; the recipient and the subject,
        // formatted with "1.1.0", travel as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.feedback_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT,
                getString(R.string.feedback_email_subject, "1.1.0"));

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no email app installed, a long toast is shown instead.
            Toast.makeText(getContext(), R.string.feedback_email_no_activity, Toast.LENGTH_LONG).show();
        }
    }

}
