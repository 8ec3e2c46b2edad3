/*
 * Token store that keeps values in the app's default SharedPreferences, so tokens survive
 * restarts. RestApi picks it while useSharedPrefs is true.
 */
package com.norlador.rest;

import android.content.SharedPreferences;
import android.databinding.BaseObservable;
import android.preference.PreferenceManager;

import com.norlador.App;

class SharedPrefsStore extends BaseObservable implements RestApi.TokenStore {
    private static SharedPrefsStore instance;

    /**
     * Singleton, use {@link #getInstance()}
     */
    private SharedPrefsStore() { }

    static SharedPrefsStore getInstance() {
        if (instance == null) {
            instance = new SharedPrefsStore();
        }

        return instance;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    @Override
    public void setValue(String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getValue already sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    @Override
    public String getValue(String key) {
        return prefs().getString(key, null);
    }
}
