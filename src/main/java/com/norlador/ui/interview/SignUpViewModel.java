/*
 * Form state for sign-up: the four text fields, a string-resource error per field and two busy
 * flags, all exposed for data binding. Setters store the text, notify the binding and clear that
 * field's error to 0, while the validators set a resource id when the text fails. Three network
 * calls, checkEmail, signUp and loginWithFacebook, run on the io scheduler and report only by
 * posting codes to eventSink. On sign-up or Facebook sign-in, the server's auth token is stored in
 * RestApi.
 */
package com.norlador.ui.interview;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.norlador.R;
import com.norlador.common.EventBuffer;
import com.norlador.rest.RestApi;
import com.norlador.rest.model.EmailCheckResponse;
import com.norlador.rest.model.SignInResponse;
import com.norlador.rest.model.SignUpRequest;
import com.norlador.rest.model.SignUpRequestUser;
import com.norlador.util.ValidationUtils;

import rx.Observer;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class SignUpViewModel extends BaseObservable {
    /**
     * Fields start empty, so validation fails with the empty-field error until the user types.
     */
    private String firstName = "";
    private String lastName = "";
    private String email = "";
    private String password = "";

    /**
     * Each holds a string resource id to display, or 0 for no error.
     */
    public final ObservableInt firstNameError = new ObservableInt();
    public final ObservableInt lastNameError = new ObservableInt();
    public final ObservableInt emailError = new ObservableInt();
    public final ObservableInt passwordError = new ObservableInt();

    /**
     * Set true in onEmailCheckStarted and onFacebookLoginStarted, and cleared when the email
     * lookup or the Facebook sign-in completes or fails.
     */
    public final ObservableBoolean emailChecking = new ObservableBoolean();
    public final ObservableBoolean passwordSubmitting = new ObservableBoolean();

    EventBuffer eventSink;

    public SignUpViewModel(EventBuffer eventSink) {
        this.eventSink = eventSink;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        // Editing clears the error, so the message from the last validation disappears as soon as
        // the text changes.
        notifyPropertyChanged(5);

        firstNameError.set(0);
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
        notifyPropertyChanged(7);

        lastNameError.set(0);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(4);

        emailError.set(0);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(9);

        passwordError.set(0);
    }

    /**
     * Only emptiness is checked, so any non-empty text passes, even whitespace.
     */
    public boolean isFirstNameValid() {
        boolean valid = true;

        if (TextUtils.isEmpty(firstName)) {
            firstNameError.set(R.string.error_first_name_empty);
            valid = false;
        }

        return valid;
    }

    public boolean isLastNameValid() {
        boolean valid = true;

        if (TextUtils.isEmpty(lastName)) {
            lastNameError.set(R.string.error_last_name_empty);
            valid = false;
        }

        return valid;
    }

    /**
     * Local checks run first and stop at the first failure, so an empty email shows the empty
     * error, not the format error. Only a well-formed address reaches the server.
     */
    public void checkEmail() {
        if (TextUtils.isEmpty(email)) {
            emailError.set(R.string.error_email_empty);
        } else if (!ValidationUtils.EMAIL_PATTERN.matcher(email).matches()) {
            emailError.set(R.string.error_invalid_email_format);
        } else {      // Check with server
            // EmailCheckDoneAction raises emailChecking when the lookup is subscribed, and
            // onCompleted or onError lowers it again.
            RestApi.getPublicApi()
                    .lookupEmail(email)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(EmailCheckDoneAction.create(this))
                    .subscribe(new Subscriber<EmailCheckResponse>() {

                        @Override public void onCompleted() {
                            emailChecking.set(false);
                        }

                        @Override public void onError(Throwable e) {
                            emailChecking.set(false);
                            eventSink.post(-2147483643, e);
                        }

                        // An empty user list posts 5. Any match posts -2147483644, which the email
                        // fragment turns into its sign-in dialog.
                        @Override public void onNext(EmailCheckResponse response) {
                            if (response.getUsers().isEmpty()) {
                                eventSink.post(5);
                            } else {
                                eventSink.post(-2147483644);
                            }
                        }
                    });
        }
    }

    void onEmailCheckStarted() {
        emailChecking.set(true);
    }

    /**
     * Emptiness is checked before length, so empty text gets the empty error. "abcde" fails as too
     * short at 5 characters, and "abcdef" passes at 6.
     */
    public boolean isPasswordValid() {
        boolean valid = false;

        if (TextUtils.isEmpty(password)) {
            passwordError.set(R.string.error_password_empty);
        } else if (password.length() < 6) {
            passwordError.set(R.string.error_password_too_short);
        } else {
            valid = true;
        }

        return valid;
    }

    /**
     * Sends the four stored fields as one user request. On success the returned auth token is
     * saved in RestApi before 6 is posted, so listeners reacting to 6 can already rely on the
     * token.
     */
    public void signUp() {
        SignUpRequestUser user = new SignUpRequestUser();
        user.setFirstName(firstName);
        user.setLastName(lastName);
        user.setEmail(email);
        user.setPassword(password);

        SignUpRequest request = new SignUpRequest();
        request.setUser(user);

        RestApi.getPublicApi()
                .signUp(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(PasswordSignUpDoneAction.create(this))
                .subscribe(new Subscriber<SignInResponse>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(SignInResponse response) {
                        RestApi.setAuthToken(response.getMeta().getAuthToken());
                        eventSink.post(6);
                    }

                    @Override
                    public void onError(Throwable e) {
                        passwordSubmitting.set(false);
                        eventSink.post(-2147483643, e);
                    }
                });
    }

    void onPasswordSignUpStarted() {
        passwordSubmitting.set(true);
    }

    /**
     * Exchanges a Facebook token for a server session. expiresInSeconds is narrowed to int for the
     * request. Success stores the auth token and posts 10, while failure posts -2147483638 with
     * the error.
     */
    public void loginWithFacebook(String facebookAccessToken, long expiresInSeconds) {
        RestApi.getPublicApi().signInWithFacebook(
                facebookAccessToken,
                (int) expiresInSeconds,
                false)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(DismissAction.create(this))
                .subscribe(new Observer<SignInResponse>() {
                    @Override public void onCompleted() {
                        emailChecking.set(false);
                    }

                    @Override public void onError(Throwable e) {
                        emailChecking.set(false);
                        eventSink.post(-2147483638, e);
                    }

                    @Override public void onNext(SignInResponse response) {
                        RestApi.setAuthToken(response.getMeta().getAuthToken());
                        eventSink.post(10);
                    }
                });
    }

    void onFacebookLoginStarted() {
        emailChecking.set(true);
    }
}
