// Stand-in for com.facebook.appevents.AppEventsLogger (Facebook app events, an analytics service): logs nothing anywhere.
package com.facebook.appevents;

import android.content.Context;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {

    private AppEventsLogger() {
    }

    /** newLogger(context) */
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    /** logEvent(name) */
    public void logEvent(String eventName) {
    }

    /** logPurchase(amount, currency) */
    public void logPurchase(BigDecimal amount, Currency currency) {
    }
}
