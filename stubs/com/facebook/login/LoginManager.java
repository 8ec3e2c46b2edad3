// Stand-in for com.facebook.login.LoginManager (Facebook login, a sign-in service): no Facebook screen; a login completes at once
// with a token of its own making, so the app's own sign-in call runs.
package com.facebook.login;

import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class LoginManager {

    private static final LoginManager instance = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    /** getInstance() */
    public static LoginManager getInstance() {
        return instance;
    }

    /** registerCallback(callbackManager, callback) */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // The CallbackManager is ignored and only the last callback given is kept, while the
        // Facebook SDK delivers results to the callback through the CallbackManager's
        // onActivityResult.
        this.callback = callback;
    }

    /** logOut(): no session is kept, so there is none to end. */
    public void logOut() {
    }

    /** logInWithReadPermissions(fragment, permissions): signs in at once with a made-up token valid for 60 days. */
    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        // The fragment and permissions are ignored, and onSuccess runs before this call returns,
        // while the Facebook SDK opens its login screen and answers later; if no callback is
        // registered, nothing happens.
        if (callback != null) {
            callback.onSuccess(new LoginResult(new AccessToken("local-" + UUID.randomUUID(),
                    new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60)))));
        }
    }
}
