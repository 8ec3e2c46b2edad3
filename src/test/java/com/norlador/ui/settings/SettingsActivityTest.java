/*
 * Robolectric tests of the settings screen. Each test opens it by tapping the settings row of a
 * freshly built More screen and starting the captured intent. The tests check the rows shown and
 * enabled for a signed-in or logged-out user, and the intents started by logging out or in,
 * rating, feedback and the network inspector. They also check the toasts shown when no app takes
 * those intents, and the retake-interview flow showing its offline banner. The shared API server
 * is reached both through the app and directly with OkHttp, and its offline switch is reset after
 * every test.
 */
package com.norlador.ui.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.view.View;

import com.norlador.Idle;
import com.norlador.R;
import com.norlador.ScreenText;
import com.norlador.Tap;
import com.norlador.TestScreens;
import com.norlador.rest.RestApi;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.ui.interview.InterviewActivity;
import com.norlador.ui.more.MoreActivity;
import com.norlador.ui.onboarding.WelcomeActivity;
import com.readystatesoftware.chuck.internal.ui.MainActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * J39-J45: the settings screen, opened from the More tab, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SettingsActivityTest {
    /**
     * Set once in startServer and shared by all tests. One test switches its offline flag, which
     * backOnline clears again.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.startShared();
    }

    @After
    public void backOnline() {
        // Runs after every test, a failed one too, so a test left offline can't make the next one
        // fail.
        server.setOffline(false);
    }

    private static SettingsActivity openFromMore() throws Exception {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        Tap.text(more.findViewById(android.R.id.content), more.getString(R.string.more_settings));
        Intent started = shadowOf(more).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        // The condition already holds, so this call only gives Idle.until its own settling pass
        // before the screen is read; it does not wait for anything.
        Idle.until(() -> true);
        return settings;
    }

    private static View screen(SettingsActivity settings) {
        return settings.findViewById(android.R.id.content);
    }

    private static Preference preference(SettingsActivity settings, int key) {
        // The preferences sit in a PreferenceFragmentCompat inside R.id.content_frame. Keys are
        // string resources, so the resource id is turned into the key text first.
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return fragment.findPreference(settings.getString(key));
    }

    /** The server's answer to the token, past the app's cache. */
    private static int userStatus(String token) throws Exception {
        // Built on a fresh OkHttpClient with the token in X-Auth-Token, so the app's own client
        // plays no part. A 200 means the server still accepts the token, and a 401 that it has
        // dropped it.
        Request request = new Request.Builder().url(server.url() + "/api/v1.2/users/me").header("X-Auth-Token", token).build();
        return new OkHttpClient().newCall(request).execute().code();
    }

    private static String nextStarted(SettingsActivity settings) {
        // Each call takes one intent off the activity's queue of started intents and returns its
        // target class.
        return shadowOf(settings).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void logOutThenLogInOpensTheWelcomeScreen() throws Exception {
        TestScreens.signIn("settings@example.com");
        String token = RestApi.getAuthToken();
        SettingsActivity settings = openFromMore();
        String shown = ScreenText.of(screen(settings));
        // Row titles and summaries come out as consecutive lines, so the log-out row shows the
        // signed-in address as its summary. The whole text is the failure message.
        assertTrue(shown, shown.contains("Log out\nsettings@example.com\n") && shown.contains("Version\n1.1.0\n"));
        // The version shown is the one the app is installed as.
        PackageInfo installed = settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0);
        // versionName and versionCode are joined with a space, so the installed build must be
        // 1.1.0 with code 17.
        assertEquals("1.1.0 17", installed.versionName + " " + installed.versionCode);
        // For this signed-in account, retaking the interview is on while skipping exercises and
        // low bandwidth are off.
        assertTrue(preference(settings, R.string.pref_retake_interview_key).isEnabled());
        assertFalse(preference(settings, R.string.pref_skip_exercise_key).isEnabled());
        assertFalse(preference(settings, R.string.pref_low_bandwidth_key).isEnabled());

        // Before the tap, the server still accepts the token.
        assertEquals(200, userStatus(token));
        Tap.text(screen(settings), "Log out");
        // Logging out starts the welcome screen, finishes settings, and clears both the stored
        // token and the shared account state.
        assertEquals(WelcomeActivity.class.getName(), nextStarted(settings));
        assertTrue(settings.isFinishing());
        assertNull(RestApi.getAuthToken());
        assertFalse(AccountViewModel.getInstance().loggedIn.get());
        // The server drops the token only some time after the tap, so the test polls until it
        // answers 401.
        Idle.until(() -> userStatus(token) == 401);

        // A settings screen built after logging out disables retaking and offers Log in. Log in
        // also starts the welcome screen, but settings stays open.
        SettingsActivity loggedOut = openFromMore();
        assertFalse(preference(loggedOut, R.string.pref_retake_interview_key).isEnabled());
        Tap.text(screen(loggedOut), "Log in");
        assertEquals(WelcomeActivity.class.getName(), nextStarted(loggedOut));
        assertFalse(loggedOut.isFinishing());
    }

    @Test
    public void storeMailAndInspectorAreTheIntentsStarted() throws Exception {
        // No sign-in happens here; these rows act the same without an account.
        SettingsActivity settings = openFromMore();

        Tap.text(screen(settings), "Rate the app");
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is a market URI naming the app's package.
        assertEquals("market://details?id=com.norlador", store.getDataString());

        Tap.text(screen(settings), "Send feedback");
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // Feedback is a mailto intent with the recipient in EXTRA_EMAIL and the version name in
        // the subject.
        assertArrayEquals(new String[]{"feedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("App feedback (version 1.1.0)", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // The inspector's row is off in this build; its listener starts the inspector.
        Preference inspector = preference(settings, R.string.pref_launch_chuck_key);
        assertFalse(inspector.isEnabled());
        // A disabled row can't be tapped, so its listener is called directly to see what it would
        // start.
        inspector.getOnPreferenceClickListener().onPreferenceClick(inspector);
        assertEquals(MainActivity.class.getName(), nextStarted(settings));
    }

    @Test
    public void withNoStoreOrMailAppAToastSaysSo() throws Exception {
        // With checkActivities(true), Robolectric refuses to start an intent no installed activity
        // resolves. Both taps below therefore fall through to the screen's toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SettingsActivity settings = openFromMore();

        Tap.text(screen(settings), "Rate the app");
        assertEquals("No app store is installed.", ShadowToast.getTextOfLatestToast());
        Tap.text(screen(settings), "Send feedback");
        assertEquals("No email app is installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void networkErrorBannerOpensWifiSettings() throws Exception {
        TestScreens.signIn("offline@example.com");
        SettingsActivity settings = openFromMore();
        // The retake intent is captured now but built only after the server goes offline, so the
        // interview's first request fails.
        Tap.text(screen(settings), "Retake the interview");
        Intent retake = shadowOf(settings).getNextStartedActivity();

        server.setOffline(true);
        InterviewActivity interview = Robolectric.buildActivity(InterviewActivity.class, retake).setup().get();
        View window = interview.getWindow().getDecorView();
        Idle.until(() -> ScreenText.of(window).contains("No network connection."));
        Tap.text(window, "Wi-Fi settings");
        // The banner's Wi-Fi settings button starts the system Wi-Fi settings screen.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(interview).getNextStartedActivity().getAction());
    }
}
