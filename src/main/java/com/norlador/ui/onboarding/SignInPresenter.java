/*
 * Holds the sign-in form as observable fields and error flags, checks the email, and sends the
 * sign-in request on an IO thread. On success it stores the auth token and posts event 1. A
 * network failure posts the error event, and any other failure raises the login error flag.
 * Editing either field clears the errors it affects. The enabled flag keeps a second request from
 * starting while one runs.
 */
package com.norlador.ui.onboarding;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.norlador.common.EventBuffer;
import com.norlador.rest.RestApi;
import com.norlador.rest.model.SignInResponse;
import com.norlador.rest.model.SignUpRequest;
import com.norlador.rest.model.SignUpRequestUser;
import com.norlador.util.ValidationUtils;

import java.io.IOException;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Form state of the sign-in screen, bound by SignInBinding. A sign-in posts 1 to eventSink; a
 * failure to reach the server posts -2147483647 with the error.
 */
public class SignInPresenter {

    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();

    /**
     * True shows the invalid email format error.
     */
    public final ObservableBoolean emailValid = new ObservableBoolean();

    /**
     * True shows the invalid login error.
     */
    public final ObservableBoolean loginResult = new ObservableBoolean();

    /**
     * True while the sign-in request runs; the binding disables both buttons then.
     */
    public final ObservableBoolean enabled = new ObservableBoolean();

    private final EventBuffer eventSink;

    public SignInPresenter(EventBuffer eventSink) {
        this.eventSink = eventSink;

        // Editing a field clears the errors it shows, as in the sign-up form.
        Observable.OnPropertyChangedCallback clearErrors = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the email field clears the format error, so typing a new password leaves a
                // bad-email error visible; both fields clear the login error.
                if (sender == email) {
                    emailValid.set(false);
                }
                loginResult.set(false);
            }
        };
        email.addOnPropertyChangedCallback(clearErrors);
        password.addOnPropertyChangedCallback(clearErrors);
    }

    public void validateEmail() {
        String value = email.get();
        emailValid.set(value == null || !ValidationUtils.EMAIL_PATTERN.matcher(value).matches());
    }

    public void onSignInClicked() {
        validateEmail();
        // Stops on a bad email, or while an earlier request still runs.
        if (emailValid.get() || enabled.get()) {
            return;
        }

        SignUpRequestUser user = new SignUpRequestUser();
        user.setEmail(email.get());
        user.setPassword(password.get());

        SignUpRequest request = new SignUpRequest();
        request.setUser(user);

        // Set before subscribing, so a second tap during the request returns at the check above.
        enabled.set(true);
        RestApi.getPublicApi()
                .signIn(request)
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<SignInResponse>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(SignInResponse response) {
                        // The token is stored before event 1 is posted, and storing it refreshes
                        // the account.
                        RestApi.setAuthToken(response.getMeta().getAuthToken());
                        // enabled stays true after a success; the activity leaves the screen on
                        // event 1.
                        eventSink.post(1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        enabled.set(false);
                        // IOException means the server could not be reached. Any other failure is
                        // shown as an invalid login.
                        if (e instanceof IOException) {
                            eventSink.post(-2147483647, e);
                        } else {
                            loginResult.set(true);
                        }
                    }
                });
    }
}
