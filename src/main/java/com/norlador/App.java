/*
 * Sets up process-wide services when the application starts and keeps one shared connectivity flag
 * that bindings can observe. onCreate() first publishes the instance, then starts crash reporting,
 * time-zone data and image loading, then seeds connectivity and keeps it current from connectivity
 * broadcasts.
 */
package com.norlador;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableBoolean;

import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.norlador.ui.common.CategoryRepository;
import com.norlador.util.AnalyticsTracker;
import com.norlador.util.NetworkUtils;

import io.fabric.sdk.android.Fabric;

public class App extends Application {
    /**
     * Null until onCreate() runs, so callers such as bindings must handle null.
     */
    private static App instance;
    public final ObservableBoolean connectivity = new ObservableBoolean();

    public static App getInstance() {
        return instance;
    }

    @Override public void onCreate() {
        super.onCreate();
        // Set before the other setup steps, so code run during them already sees the instance.
        instance = this;

        Fabric.with(this, new com.crashlytics.android.Crashlytics.Builder().core(new CrashlyticsCore.Builder().disabled(false).build()).build());

        net.danlew.android.joda.JodaTimeAndroid.init(this);
        Fresco.initialize(this);

        // Seeded before the receiver exists, so the flag is correct before the first broadcast.
        connectivity.set(NetworkUtils.isNetworkAvailable());
        // Registered on the application, so it lasts for the life of the process and runs on the
        // main thread.
        registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                connectivity.set(NetworkUtils.isNetworkAvailable());
            }
        }, new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));

        AnalyticsTracker.init();

        CategoryRepository.getInstance();
    }
}
