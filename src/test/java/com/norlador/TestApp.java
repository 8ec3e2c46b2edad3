/*
 * Replaces the app's start-up so that it can run under Robolectric, and empties the public API
 * client's connection pool before the app's own start-up code runs.
 */
package com.norlador;

import com.facebook.soloader.SoLoader;
import com.norlador.rest.RestApi;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Robolectric runs this in place of the manifest's App ("Test" + its name). Robolectric's
 * ApplicationInfo has no native library folder, so Fresco's SoLoader would throw; in test mode it
 * loads nothing.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        // Runs before super.onCreate, so the app's first requests get new connections.
        closeIdleConnections();
        super.onCreate();
    }

    /**
     * The app's API clients outlive a test. OkHttp 3.14.9 hands a pooled connection that has not
     * yet carried a request to the next call without a health check, so one whose call was
     * cancelled while it was being set up (its socket closed) fails every retry and that call
     * loops forever (OkHttp issue 5547, fixed in 4.5). Each test starts without idle connections.
     */
    private static void closeIdleConnections() {
        try {
            Field api = RestApi.class.getDeclaredField("publicApi");
            api.setAccessible(true);
            // The field is static; while it is null there is no client yet and nothing to evict.
            if (api.get(null) != null) {
                // Retrofit's create returns a dynamic proxy; its handler's this$0 field holds the
                // Retrofit that made it, whose call factory is the OkHttpClient.
                Object handler = Proxy.getInvocationHandler(api.get(null));
                Field retrofit = handler.getClass().getDeclaredField("this$0");
                retrofit.setAccessible(true);
                // Both clients share the pool of the builder they come from.
                ((OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory()).connectionPool().evictAll();
            }
        } catch (ReflectiveOperationException e) {
            // Any reflection failure stops start-up, rather than letting tests run with old
            // connections.
            throw new IllegalStateException(e);
        }
    }
}
