/*
 * Opens as the first screen. With a stored auth token it forwards to the main tabs and closes
 * itself. Otherwise it shows two buttons whose listeners, built from this activity, lead to
 * sign-up and sign-in, and this screen stays beneath them.
 */
package com.norlador.ui.onboarding;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.norlador.R;
import com.norlador.databinding.ActivityWelcomeBinding;
import com.norlador.rest.RestApi;
import com.norlador.ui.base.BaseActivity;
import com.norlador.ui.interview.InterviewActivity;
import com.norlador.ui.workout.WorkoutActivity;

/**
 * The launcher: a signed-out user chooses between getting started and signing in, a user with a
 * stored token goes straight to the main tabs.
 */
public class WelcomeActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, WelcomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Checked before setContentView, so a signed-in user never sees this layout; return skips
        // binding a layout for an activity that is finishing.
        if (RestApi.getAuthToken() != null) {
            startActivity(WorkoutActivity.createIntent(this));
            finish();
            return;
        }

        ActivityWelcomeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        binding.getStartedButton.setOnClickListener(WelcomeActivityButtonListener.create(this));
        binding.signInButton.setOnClickListener(WelcomeActivityClickListener.create(this));
    }

    void onPrimaryButtonClick(View view) {
        // Not finished here, so going back from sign-up returns to this screen.
        startActivity(InterviewActivity.createSignUpIntent(this));
    }

    void onSecondaryButtonClick(View view) {
        startActivity(new Intent(this, SignInActivity.class));
    }
}
