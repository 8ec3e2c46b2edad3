// Stand-in for com.facebook.appevents.AppEventsLogger (Facebook app events, an analytics service): logs nothing anywhere.
package com.facebook.a;

import android.content.Context;

import java.math.BigDecimal;
import java.util.Currency;

public class g {

    private g() {
    }

    /** newLogger(context) */
    public static g a(Context context) {
        return new g();
    }

    /** logEvent(name) */
    public void a(String eventName) {
    }

    /** logPurchase(amount, currency) */
    public void a(BigDecimal amount, Currency currency) {
    }
}
