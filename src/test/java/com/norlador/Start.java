/*
 * Starts the shared API server before the app is created, then builds the app's launcher activity
 * from its launch intent, runs its posted work, and prints the server's address and the screen
 * text.
 */
package com.norlador;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/**
 * The README's start command (mvn test -Dtest=Start): it starts the API server stand-in on
 * loopback, launches the manifest's launcher activity under Robolectric, the host, and prints what
 * its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private static ApiServer server;

    /**
     * Before the app starts, so that it talks to the stand-in.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.startShared();
    }

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch intent names the launcher by class name; asSubclass fails at once if that
        // class isn't an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity until it is resumed and visible, so its views exist before the
        // screen is read.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The condition is true at once, so this only runs the main looper once for work posted
        // during start-up.
        Idle.until(() -> true);
        System.out.println("API server stand-in: " + server.url());
        System.out.println("Screen of " + launcher.getSimpleName() + ":");
        System.out.print(ScreenText.of(activity.getWindow().getDecorView()));
    }
}
