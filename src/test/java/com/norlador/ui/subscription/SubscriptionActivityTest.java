/*
 * Robolectric tests of the subscription plans, reached from the paywall or from settings, against
 * the shared API server and InAppBillingService. Each purchase test signs in a new address, opens
 * the paywall, taps subscribe and starts the captured intent as SubscriptionActivity. That
 * activity shows its plans in a dialog fragment tagged subscription_choice. Billing refuses every
 * purchase unless payNextPurchase was called just before. Held purchases are static, so they are
 * cleared after each test.
 */
package com.norlador.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.View;

import com.android.vending.billing.InAppBillingService;
import com.norlador.Idle;
import com.norlador.R;
import com.norlador.ScreenText;
import com.norlador.Tap;
import com.norlador.TestScreens;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.ui.paywall.PaywallActivity;
import com.norlador.ui.settings.SettingsActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * J36 the paywall opens the plans; J37 a purchase refused or paid and synced; J38 restoring.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    /**
     * Kept so a test can hand the plans' result back to the paywall that started them. It is
     * replaced on every call of plansFromThePaywall.
     */
    private PaywallActivity paywall;

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startShared();
    }

    @After
    public void forgetPurchases() {
        // Without this reset, a purchase paid in one test would still be held in the next and
        // could be restored there.
        InAppBillingService.reset();
    }

    /** Signs a new user in, opens the paywall, taps subscribe and returns the plans' dialog. */
    private SubscriptionActivity plansFromThePaywall(String email) throws Exception {
        TestScreens.signIn(email);
        paywall = Robolectric.buildActivity(PaywallActivity.class).setup().get();
        Tap.view(paywall.findViewById(R.id.subscribe));
        Intent started = shadowOf(paywall).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), started.getComponent().getClassName());
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class, started).setup().get();
        // The plans' dialog is added after the activity starts, so the test waits for the tagged
        // fragment to exist.
        Idle.until(() -> activity.getSupportFragmentManager().findFragmentByTag("subscription_choice") != null);
        return activity;
    }

    private static View plans(SubscriptionActivity activity) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("subscription_choice");
        // The plans are drawn in the dialog's own window, not in the activity's content view, so
        // text is read from there.
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void paywallOpensTheTrialPlansAndCancellingClosesIt() throws Exception {
        SubscriptionActivity activity = plansFromThePaywall("plans@example.com");
        String shown = ScreenText.of(plans(activity));
        // Both trial plans are offered: annual with 30 free days and monthly with 7.
        assertTrue(shown, shown.contains("[Annual, 30 days free]\n") && shown.contains("[Monthly, 7 days free]\n"));

        Tap.text(plans(activity), "Cancel");
        assertTrue(activity.isFinishing());
        // Robolectric does not pass a result back on its own, so the plans' result code and intent
        // are handed to the paywall by hand. The paywall then finishes as well.
        shadowOf(paywall).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertTrue(paywall.isFinishing());

        // Back on the plans does what Cancel does.
        SubscriptionActivity back = plansFromThePaywall("plans.back@example.com");
        View window = plans(back);
        // A back press is sent as a down event followed by an up event to the dialog's window.
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Idle.until(back::isFinishing);
    }

    @Test
    public void refusedPurchaseLeavesTheUserUnpaidAndPaidOneSyncsToPremium() throws Exception {
        SubscriptionActivity refused = plansFromThePaywall("refused@example.com");
        // No payment was armed, so billing refuses this purchase.
        Tap.text(plans(refused), "Monthly, 7 days free");
        Idle.until(refused::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());
        // The refusal comes back as RESULT_CANCELED with subscription_result 3, and the account
        // stays unpaid.
        assertEquals(3, shadowOf(refused).getResultIntent().getIntExtra("subscription_result", 0));
        assertFalse(AccountViewModel.getInstance().premium.get());

        SubscriptionActivity paid = plansFromThePaywall("paid@example.com");
        // Arms exactly one payment, which the next purchase call uses up.
        InAppBillingService.payNextPurchase();
        // a phone set to a language with no country still reports the purchase
        Locale.setDefault(Locale.ENGLISH);
        Tap.text(plans(paid), "Annual, 30 days free");
        Idle.until(paid::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(paid).getResultCode());
        // The paid purchase is synced to the server, and the shared account becomes premium.
        assertTrue(AccountViewModel.getInstance().premium.get());
    }

    private static SubscriptionActivity restoreFromSettings() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Taps the row by its title text and starts the captured intent. A restore ends with the
        // activity finishing by itself, which the helper waits for.
        Tap.text(settings.findViewById(android.R.id.content), settings.getString(R.string.pref_restore_purchases_title));
        Intent started = shadowOf(settings).getNextStartedActivity();
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class, started).setup().get();
        Idle.until(activity::isFinishing);
        return activity;
    }

    @Test
    public void restoringWithNoPurchaseOrAnotherUsersSaysSo() throws Exception {
        TestScreens.signIn("restore@example.com");
        // A signed-in user with no held purchase gets the toast that nothing was found.
        restoreFromSettings();
        assertEquals("No subscription found to restore.", ShadowToast.getTextOfLatestToast());

        SubscriptionActivity owner = plansFromThePaywall("owner@example.com");
        InAppBillingService.payNextPurchase();
        Tap.text(plans(owner), "Annual, 30 days free");
        Idle.until(owner::isFinishing);
        // Billing keys held purchases by package, not by user, so the owner's purchase is still
        // found after switching accounts. The server then refuses it for the borrower.
        TestScreens.signIn("borrower@example.com");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(restoreFromSettings()).getResultCode());
        assertEquals("This subscription belongs to another account.", ShadowToast.getTextOfLatestToast());
        assertFalse(AccountViewModel.getInstance().premium.get());
    }
}
