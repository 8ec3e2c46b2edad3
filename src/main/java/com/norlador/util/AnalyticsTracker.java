/*
 * Sends app analytics to Google Analytics, the Facebook app-events logger, AdWords conversion
 * reporting and Kochava through static methods. The Google tracker and the Facebook logger are
 * created on first use and shared by all calls, so values set on the tracker, such as the currency
 * and user id, carry over to later hits. init configures Kochava with a listener that feeds
 * attribution updates back through sendAttribution to the server. Users seen on this device are
 * kept as a JSON array in the default shared preferences, and each new one is reported to Kochava.
 */
package com.norlador.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.preference.PreferenceManager;
import android.util.Log;

import com.facebook.appevents.AppEventsLogger;
import com.norlador.App;
import com.norlador.R;
import com.norlador.rest.RestApi;
import com.norlador.rest.model.AttributionRequest;
import com.norlador.rest.model.Curio;
import com.norlador.rest.model.FeaturesSubscription;
import com.norlador.rest.model.Lesson;
import com.norlador.rest.model.User;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.util.billing.Purchase;
import com.norlador.util.billing.SkuDetails;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Provides a singleton instance to all trackers. Includes utility functions that provide a
 * common name/format for each type of tracked event.
 */
public class AnalyticsTracker {
    /**
     * Shared Google Analytics tracker built by getTracker; fields set on it apply to every hit
     * sent through this class afterwards.
     */
    private static com.google.android.gms.analytics.Tracker tracker;
    private static AppEventsLogger facebookLogger;

    /**
     * Lazily instantiate the FB logger.
     */
    private static synchronized AppEventsLogger getFacebookLogger() {
        // The check and the creation are synchronized, so concurrent first calls build a single
        // logger bound to the application instance.
        if (facebookLogger == null) {
            facebookLogger = AppEventsLogger.newLogger(App.getInstance());
        }
        return facebookLogger;
    }

    /**
     * Lazily instantiate the tracker.
     *
     * @return An analytics tracker for the application.
     */
    private static synchronized com.google.android.gms.analytics.Tracker getTracker() {
        // Built once from the tracker configuration resource and reused by every later call, which
        // is why the user id and currency set elsewhere stay in effect.
        if (tracker == null) {
            com.google.android.gms.analytics.GoogleAnalytics analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(App.getInstance());
            tracker = analytics.newTracker(R.xml.global_tracker);
        }

        return tracker;
    }

    public static void init() {
        Context appContext = App.getInstance().getApplicationContext();
        // Log level handed to Kochava; only the build-type branch below raises it to 4, and that
        // branch also turns on Google Analytics dry run.
        int level = 3;

        // Build type check as compiled into this build; never true here.
        if ("debug".equals("release")) {
            com.google.android.gms.analytics.GoogleAnalytics.getInstance(App.getInstance()).setDryRun(true);
            level = 4;
        }

        // Kochava gets the app GUID from resources and KochavaAttributionListener, so each
        // attribution update it delivers is passed to sendAttribution. The limit-ad-tracking flag
        // is the inverse of isTrackingEnabled.
        com.kochava.base.Tracker.configure(new com.kochava.base.Tracker.Configuration(appContext)
                .setAppGuid(appContext.getString(R.string.kochava_app_guid))
                .setLogLevel(level)
                .setAppLimitAdTracking(!isTrackingEnabled())
                .setAttributionUpdateListener(KochavaAttributionListener.getInstance()));
    }

    /**
     * Returns a constant true, so init passes false to setAppLimitAdTracking.
     */
    private static boolean isTrackingEnabled() {
        return true;
    }

    public static void trackScreen(String name) {
        // A null name sends nothing. The screen name is set on the shared tracker before the
        // screen-view hit, so that hit and later ones carry it.
        if (name != null) {
            com.google.android.gms.analytics.Tracker tracker = getTracker();

            // Set screen name.
            tracker.setScreenName(name);

            // Send a screen view.
            tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        }
    }

    /**
     * One interview completion is reported to all four services: a Google event, the Facebook
     * tutorial-completion event, an AdWords conversion built from string resources, and a Kochava
     * event.
     */
    public static void trackInterviewComplete() {
        getTracker().send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                .setCategory("Interview event")
                .setAction("Complete")
                .build());

        getFacebookLogger().logEvent("fb_mobile_tutorial_completion");

        Context app = App.getInstance();
        com.google.ads.conversiontracking.AdWordsConversionReporter.reportWithConversionId(app,
                app.getString(R.string.adwords_conversion_id),
                app.getString(R.string.adwords_label_interview_complete),
                app.getString(R.string.adwords_value_interview_complete),
                true);

        com.kochava.base.Tracker.sendEvent(new com.kochava.base.Tracker.Event(10));
    }

    /**
     * Sends the Google auth event through trackAuth with action "Signup success", then the
     * Facebook registration event, an AdWords conversion and a Kochava event.
     */
    public static void trackSignup(String label) {
        trackAuth("Signup success", label);

        getFacebookLogger().logEvent("fb_mobile_complete_registration");

        Context app = App.getInstance();
        com.google.ads.conversiontracking.AdWordsConversionReporter.reportWithConversionId(app,
                app.getString(R.string.adwords_conversion_id),
                app.getString(R.string.adwords_label_signup_success),
                app.getString(R.string.adwords_value_signup_success),
                true);

        com.kochava.base.Tracker.sendEvent(new com.kochava.base.Tracker.Event(8));
    }

    /**
     * Common Google event for sign-up, login and logout; the label is passed through unchanged,
     * null included.
     */
    public static void trackAuth(String action, String label) {
        getTracker().send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                .setCategory("Auth event")
                .setAction(action)
                .setLabel(label)
                .build());
    }

    public static void trackLogin(String label) {
        trackAuth("Login success", label);
    }

    public static void trackLogout(String label) {
        trackAuth("Logout success", label);
    }

    /**
     * A null curio sends nothing; otherwise the canonical URL becomes the label and the id,
     * narrowed with intValue, becomes the event value.
     */
    public static void trackCurio(Curio curio) {
        if (curio != null) {
            getTracker().send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                    .setCategory("Curio")
                    .setAction("View")
                    .setLabel(curio.getCanonicalUrl())
                    .setValue(curio.getId().intValue())
                    .build());
        }
    }

    /**
     * Same shape as trackCurio, under the Lesson category.
     */
    public static void trackLesson(Lesson lesson) {
        if (lesson != null) {
            getTracker().send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                    .setCategory("Lesson")
                    .setAction("View")
                    .setLabel(lesson.getCanonicalUrl())
                    .setValue(lesson.getId().intValue())
                    .build());
        }
    }

    /**
     * ModelLookup.openPaywall calls this with method "View".
     */
    public static void trackPaywall(String method) {
        getTracker().send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                .setCategory("Paywall")
                .setAction(method)
                .build());
    }

    public static void trackBilling(String action, String value) {
        getTracker().send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                .setCategory("Billing event")
                .setAction(action)
                .setLabel(value)
                .build());
    }

    /**
     * Both names get the "/:Purchase/" prefix, e.g.
     * "/:Purchase/com.norlador.all_access.monthly.999_7d_trial.google_play". A null skuDetails
     * gives "/:Purchase/Unknown"; a null identifier stays null.
     */
    public static void trackSubscriptionChoice(FeaturesSubscription subscription, SkuDetails skuDetails) {
        // subscription must be non-null, because getIdentifier is called on it unconditionally.
        String subSku = subscription.getIdentifier();
        String paywallName = skuDetails != null ? skuDetails.getTitle() : "Unknown";

        if (subSku != null) {
            subSku = "/:Purchase/" + subSku;
        }

        if (paywallName != null) {
            paywallName = "/:Purchase/" + paywallName;
        }

        com.google.android.gms.analytics.ecommerce.Product product = new com.google.android.gms.analytics.ecommerce.Product()
                .setId(subSku)
                .setName(paywallName)
                .setCategory("Subscriptions");

        com.google.android.gms.analytics.Tracker tracker = getTracker();
        // Sends only a screen view that carries the product as an impression in the "Subscription
        // Choice" list; no price or transaction is attached.
        tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().addImpression(product, "Subscription Choice").build());
    }

    public static void trackPurchase(Purchase purchase, SkuDetails skuDetails) {
        // A null purchase throws NullPointerException here, before anything is sent.
        String prodSku = purchase.getSku();
        String paywallName = skuDetails != null ? skuDetails.getTitle() : "Unknown";

        if (prodSku != null) {
            prodSku = "/:Purchase/" + prodSku;
        }

        if (paywallName != null) {
            paywallName = "/:Purchase/" + paywallName;
        }

        double purchaseValue = 0.0;
        // The locale currency is used only when skuDetails is null. It falls back to USD when
        // the locale has no currency, no country, or a country Currency does not know.
        String purchaseCurrency;
        try {
            purchaseCurrency = Currency.getInstance(Locale.getDefault()) != null
                    ? Currency.getInstance(Locale.getDefault()).getCurrencyCode()
                    : "USD";
        } catch (IllegalArgumentException e) {
            purchaseCurrency = "USD";
        }

        if (skuDetails != null) {
            // Prices are given in micro-units of the currency.
            purchaseValue = ((double) skuDetails.getPriceAmountMicros()) / 1E06;
            // When skuDetails is present, its currency code replaces the one taken from the
            // locale.
            purchaseCurrency = skuDetails.getPriceCurrencyCode();
        }

        // Simple Google transaction.
        double quantity = 1;
        // Quantity is fixed at 1, so revenue equals purchaseValue. Both are 0.0 when skuDetails
        // is null.
        double revenue = quantity * purchaseValue;
        com.google.android.gms.analytics.Tracker tracker = getTracker();
        // The currency is set on the shared tracker rather than on this hit, so later hits from
        // any method here carry it too until it is changed.
        tracker.set("&cu", purchaseCurrency);

        com.google.android.gms.analytics.ecommerce.Product product = new com.google.android.gms.analytics.ecommerce.Product()
                .setId(prodSku)
                .setName(paywallName)
                .setCategory("Subscriptions")
                .setPrice(purchaseValue)
                .setQuantity((int) quantity);

        // The transaction id is the Play order id, and the revenue equals the single unit price.
        com.google.android.gms.analytics.ecommerce.ProductAction transaction = new com.google.android.gms.analytics.ecommerce.ProductAction("purchase")
                .setTransactionId(purchase.getOrderId())
                .setTransactionRevenue(revenue);

        tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                .addProduct(product)
                .setProductAction(transaction)
                .build());

        // FB transaction.
        getFacebookLogger().logPurchase(new BigDecimal(revenue), Currency.getInstance(purchaseCurrency));

        Context app = App.getInstance();
        com.google.ads.conversiontracking.AdWordsConversionReporter.reportWithConversionId(app,
                app.getString(R.string.adwords_conversion_id),
                app.getString(R.string.adwords_label_purchase),
                app.getString(R.string.adwords_value_purchase),
                true);

        // Kochava gets the prefixed sku as its event name, along with the same order id, price,
        // currency and quantity as the Google hit.
        com.kochava.base.Tracker.sendEvent(new com.kochava.base.Tracker.Event(6)
                .setName(prodSku)
                .setOrderId(purchase.getOrderId())
                .setPrice(purchaseValue)
                .setCurrency(purchaseCurrency)
                .setQuantity((int) quantity));
    }

    /**
     * Reports all users associated with this device to Kochava and sends the resulting
     * attribution data to the server.
     *
     * @param curUser Currently logged-in user.
     * @param associatedUsers List of all users associated with this device.
     */
    public static void saveAndTrackUsers(User curUser, List<Long> associatedUsers) {
        // Ids are serialized in list order; for example, ids 12 and 34 give the identity-link
        // value "[12,34]".
        JSONArray allUsers = new JSONArray();
        for (Long userId : associatedUsers) {
            allUsers.put(userId);
        }

        com.kochava.base.Tracker.setIdentityLink(new com.kochava.base.Tracker.IdentityLink().add("user_id", allUsers.toString()));
        // The current attribution string is forwarded right away; sendAttribution drops it when it
        // is empty or when no user is logged in.
        sendAttribution(com.kochava.base.Tracker.getAttribution());
    }

    public static void trackUserAssociation(User curUser) {
        // The user id is set on the shared tracker before the association check, so every later
        // Google hit carries it until clearUser runs.
        getTracker().set("&uid", curUser.getId().toString());

        List<Long> associatedUsers = loadAssociatedUsers();

        // Only an id that is not yet stored triggers the Kochava identity update and the
        // preference write; a returning user on the same device sends nothing more.
        if (!associatedUsers.contains(curUser.getId())) {
            // Track association between this device and all historic users.
            associatedUsers.add(curUser.getId());
            // Kochava receives the full list, new id included, before the list is written back to
            // preferences.
            saveAndTrackUsers(curUser, associatedUsers);

            // Store the new set of users associated with this device.
            saveAssociatedUsers(associatedUsers);
        }
    }

    public static void clearUser() {
        // Removes the user id from the shared tracker so that later hits no longer carry it.
        getTracker().set("&uid", null);
    }

    private static List<Long> loadAssociatedUsers() {
        // Always returns a mutable ArrayList, which trackUserAssociation appends to.
        List<Long> users = new ArrayList<>();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        String usersJson = prefs.getString("users_associated", null);

        // When nothing is stored, the result is an empty list.
        if (usersJson != null) {
            try {
                JSONArray allUsers = new JSONArray(usersJson);
                for (int i = 0; i < allUsers.length(); ++i) {
                    // If parsing fails partway, the ids read before the bad element stay in the
                    // list, so the next save rewrites storage with that partial list plus the new
                    // id.
                    users.add(allUsers.getLong(i));
                }
            } catch (JSONException ex) {
                // Skip invalid JSON.
            }
        }

        return users;
    }

    private static void saveAssociatedUsers(List<Long> associatedUsers) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        JSONArray allUsers = new JSONArray();
        for (Long userId : associatedUsers) {
            allUsers.put(userId);
        }

        // apply writes asynchronously and reports no failure.
        prefs.edit().putString("users_associated", allUsers.toString()).apply();
    }

    /**
     * Package-private entry point shared by saveAndTrackUsers and KochavaAttributionListener. Data
     * is posted only when it is non-empty and AccountViewModel reports a logged-in user. The
     * request runs on the io scheduler, VoidCallback ignores its result and ThrowableCallback
     * prints any error.
     */
    static void sendAttribution(String attributionData) {
        if (!attributionData.isEmpty() && AccountViewModel.getInstance().loggedIn.get()) {
            Log.d("TrackingUtils", "Tracking attribution: " + attributionData);

            AttributionRequest request = new AttributionRequest();
            request.setAttributionResult(attributionData);

            RestApi.getPublicApi()
                    .postAttribution(RestApi.getAuthToken(), request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(VoidCallback.getInstance(), ThrowableCallback.getInstance());
        }
    }
}
