package com.norlador;

import android.a.m;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import b.a.a.a.c_2;

import com.a.a.c.i;
import com.norlador.ui.common.CategoryRepository;
import com.norlador.util.AnalyticsTracker;
import com.norlador.util.NetworkUtils;

public class App extends Application {
    private static App instance;
    public final m connectivity = new m();

    public static App getInstance() {
        return instance;
    }

    @Override public void onCreate() {
        super.onCreate();
        // Set first, so getInstance() already returns this instance for the rest of onCreate.
        instance = this;

        c_2.a(this, new com.a.a.a_2.a_3().a(new i.a_2().a(false).a()).a());

        net.danlew.android.joda.JodaTimeAndroid.init(this);
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);

        // Seed the current state before any broadcast arrives, so readers of connectivity start
        // with a real value.
        connectivity.a(NetworkUtils.isNetworkAvailable());
        // On every connectivity broadcast, the network state is checked again rather than read
        // from the intent.
        registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                connectivity.a(NetworkUtils.isNetworkAvailable());
            }
        }, new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));

        AnalyticsTracker.init();

        CategoryRepository.getInstance();
    }
}
