// Stand-in for com.facebook.login.LoginManager (Facebook login, a sign-in service): no Facebook screen; a login completes at once
// with a token of its own making, so the app's own sign-in call runs.
package com.facebook.i;

import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.e_2;
import com.facebook.h_2;

import java.util.Collection;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class m {

    private static final m instance = new m();

    private h_2<o> callback;

    /** getInstance() */
    public static m a() {
        return instance;
    }

    /** registerCallback(callbackManager, callback) */
    public void a(e_2 callbackManager, h_2<o> callback) {
        this.callback = callback;
    }

    /** logOut(): no session is kept, so there is none to end. */
    public void b() {
    }

    /** logInWithReadPermissions(fragment, permissions): signs in at once with a made-up token valid for 60 days. */
    public void a(Fragment fragment, Collection<String> permissions) {
        if (callback != null) {
            callback.a(new o(new AccessToken("local-" + UUID.randomUUID(),
                    new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60)))));
        }
    }
}
