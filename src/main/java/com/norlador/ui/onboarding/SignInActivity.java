/*
 * Shows the sign-in form bound to a SignInPresenter that is handed back across recreation, and
 * reacts to the events the presenter posts to this activity's event buffer. Event code 1 opens the
 * main tabs and clears the task. Every other event goes to the base activity. The register button
 * replaces this screen with the sign-up interview.
 */
package com.norlador.ui.onboarding;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.norlador.R;
import com.norlador.common.EventBuffer;
import com.norlador.databinding.SignInBinding;
import com.norlador.ui.base.BaseActivity;
import com.norlador.ui.interview.InterviewActivity;
import com.norlador.ui.workout.WorkoutActivity;
import com.norlador.util.AnalyticsTracker;

/**
 * Sign in with email and password; a signed-in user goes on to the main tabs.
 */
public class SignInActivity extends BaseActivity {

    /**
     * Retained across recreation, so a running request keeps its form.
     */
    private SignInPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = (SignInPresenter) getRetainedObject();
        // Null on a first start, when a new presenter is built that posts to this activity's event
        // buffer.
        if (presenter == null) {
            presenter = new SignInPresenter(getEventBuffer());
        }

        SignInBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);
        binding.setViewModel(presenter);
        binding.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(InterviewActivity.createSignUpIntent(SignInActivity.this));
                // Finished, so going back from sign-up does not return to this form.
                finish();
            }
        });
    }

    @Override
    public Object createRetainedObject() {
        return presenter;
    }

    @Override
    public boolean hasMessageQueue() {
        return true;
    }

    @Override
    public void handleEvent(EventBuffer.Event event) {
        if (event.code == 1) { // signed in
            AnalyticsTracker.trackLogin("email");
            startActivity(WorkoutActivity.createIntent(this));
            // finishAffinity also closes the activities beneath this one in the task, so back from
            // the main tabs does not lead into onboarding again.
            finishAffinity();
            return;
        }
        // Any other code, such as the -2147483647 network error from the presenter, is left to the
        // base activity.
        super.handleEvent(event);
    }
}
