package com.norlador;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric runs this in place of the manifest's App ("Test" + its name). Robolectric's
 * ApplicationInfo has no native library folder, so Fresco's SoLoader would throw; in test mode it
 * loads nothing.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
