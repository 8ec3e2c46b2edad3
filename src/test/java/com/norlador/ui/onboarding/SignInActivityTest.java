/*
 * Signs in through the sign-in screen against the shared API server. The success test submits the
 * form from the keyboard and expects the main tabs, a stored token and a loaded account. It then
 * counts server requests to show that loading the account does not trigger another request. The
 * failure test submits a wrong password with the button and expects an error on the password
 * field, with no token and no navigation.
 */
package com.norlador.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TextInputLayout;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.norlador.Idle;
import com.norlador.R;
import com.norlador.Tap;
import com.norlador.TestAccounts;
import com.norlador.databinding.SignInBinding;
import com.norlador.rest.RestApi;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.ui.workout.WorkoutActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/**
 * J4: sign in with email and password against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    /**
     * Kept so the tests can read how many requests the server has received.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.startShared();
    }

    /**
     * The content frame's first child is the inflated sign-in layout, whose binding gives direct
     * access to its fields.
     */
    private static SignInBinding open(SignInActivity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void signedUpUserSignsInReachesTheMainTabsAndTheAccountLoadsOnce() throws Exception {
        // Creates the account on the server, so sign-in has a real user to match.
        TestAccounts.signUp("reader@example.com", "secret1");
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        SignInBinding binding = open(activity);

        binding.email.setText("reader@example.com");
        binding.password.setText("secret1");
        // The keyboard's Done action on the password field submits the form.
        binding.password.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // Sign-in runs asynchronously, so the test waits until a next activity has been started.
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(WorkoutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNotNull(RestApi.getAuthToken());
        // The account loads after navigation, so its user name is awaited separately.
        Idle.until(() -> "reader@example.com".equals(AccountViewModel.getInstance().userName.get()));
        assertTrue(AccountViewModel.getInstance().loggedIn.get());

        // The finished user load starts no other.
        int requests = server.requestCount();
        // A real sleep gives background network threads time to send any extra request, and idling
        // then runs what they posted back.
        Thread.sleep(300);
        Idle.until(() -> true);
        assertEquals(requests, server.requestCount());
    }

    @Test
    public void wrongPasswordShowsTheLoginError() throws Exception {
        TestAccounts.signUp("wrong@example.com", "secret1");
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        SignInBinding binding = open(activity);
        // The password field sits inside a frame inside the TextInputLayout, hence two getParent
        // calls.
        TextInputLayout passwordLayout = (TextInputLayout) binding.password.getParent().getParent();

        binding.email.setText("wrong@example.com");
        binding.password.setText("secret2");
        // The sign-in button is found by position, as the third child of the register button's
        // parent, so reordering that layout breaks the test.
        Tap.view(((ViewGroup) binding.registerButton.getParent()).getChildAt(2));

        String expected = activity.getString(R.string.error_invalid_login);
        // The login error appears asynchronously, after the server rejects the password.
        Idle.until(() -> passwordLayout.getError() != null);
        assertEquals(expected, passwordLayout.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A failed login must leave no token behind.
        assertNull(RestApi.getAuthToken());
    }
}
