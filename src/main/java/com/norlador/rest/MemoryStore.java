/*
 * In-process token store that RestApi uses when useSharedPrefs is false. Values sit in a static
 * HashMap, so they last only as long as the process.
 */
package com.norlador.rest;

import android.databinding.BaseObservable;

import java.util.HashMap;
import java.util.Map;

class MemoryStore extends BaseObservable implements RestApi.TokenStore {
    private static Map<String, String> values = new HashMap<>();
    private static MemoryStore instance;

    /**
     * Singleton, use {@link #getInstance()}
     */
    private MemoryStore() { }

    static MemoryStore getInstance() {
        if (instance == null) {
            instance = new MemoryStore();
        }

        return instance;
    }

    @Override
    public void setValue(String key, String value) {
        // A null value is stored as a mapping, and getValue then returns null, the same as for a
        // missing key.
        values.put(key, value);
    }

    @Override
    public String getValue(String key) {
        return values.get(key);
    }
}
