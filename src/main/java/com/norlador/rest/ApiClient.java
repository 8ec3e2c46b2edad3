package com.norlador.rest;

import android.os.Build;

import com.norlador.App;
import com.norlador.R;
import com.norlador.util.NetworkUtils;
import com.norlador.rest.auth.BasicAuthInterceptor;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings("WeakerAccess,unused")
public abstract class ApiClient {
    private final static Interceptor cacheInterceptor = CacheControlInterceptor.getInstance();

    private Retrofit.Builder retrofitBuilder;
    private OkHttpClient.Builder clientBuilder;
    private Cache httpCache;

    /**
     * Fixed once per client. On a phone this gives "ExampleApp-Android/1.1.0+build.17 (Mobile;
     * Android <release>; <model> Build/<id>)". With useSharedPrefs false the type is "Test" and
     * App resources are never read.
     */
    private final String userAgent =
            String.format(Locale.US,
                    "%s/%s+build.%d (%s; Android %s; %s Build/%s)",
                    "ExampleApp-Android",
                    "1.1.0",
                    17,
                    RestApi.useSharedPrefs
                        ? App.getInstance().getResources().getBoolean(R.bool.is_tablet)
                            ? "Tablet"
                            : "Mobile"
                        : "Test",
                    Build.VERSION.RELEASE,
                    Build.MODEL,
                    Build.ID);

    public ApiClient(){
        // getBaseUrl runs during construction, so an override must not depend on subclass fields.
        // The "/api/v1.2" suffix is added here and configure then appends the trailing "/".
        configure(this.getBaseUrl()+"/api/v1.2");
    }

    /**
     * Constructor that registers the named authorizations
     */
    public ApiClient(String[] authNames) {
        // Runs configure first, so clientBuilder exists before addAuthorization uses it.
        this();
        for(String authName : authNames) {
            // Only "baseSecurity" is recognised. Any other name throws, and names earlier in the
            // array stay registered.
            if("baseSecurity".equals(authName))
                addAuthorization(authName, new BasicAuthInterceptor());
            else
                throw new RuntimeException("auth name \"" + authName + "\" not found in available auth names");
        }
    }

    public abstract String getBaseUrl();

    /**
     * Keeps insertion order, so setSecurityValue finds the earliest registered
     * BasicAuthInterceptor. Initialised before either constructor body runs.
     */
    private Map<String, Interceptor> authorizations = new LinkedHashMap<>();

    /**
     * Sets up the HTTP client and Retrofit builders
     *
     * @param baseUrl base URL of the API endpoint
     */
    private void configure(String baseUrl) {
        // The ApiInterceptor wrapper is added before any authorization registered later.
        clientBuilder = new OkHttpClient.Builder()
            .addInterceptor(ApiInterceptor.wrap(this));

        // With useSharedPrefs false no cache is created, httpCache stays null and getCache returns
        // null.
        if(RestApi.useSharedPrefs) {
            httpCache = new Cache(App.getInstance().getCacheDir(), 10 * 1024 * 1024);

            // Add application cache and the interceptor assigning default freshness to GET responses
            clientBuilder.cache(httpCache).addNetworkInterceptor(cacheInterceptor);
        }

        // A baseUrl must end in "/"
        if(!baseUrl.endsWith("/")) baseUrl = baseUrl + "/";

        retrofitBuilder = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(JsonConfig.getGson()));
    }

    Response withUserAgent(Interceptor.Chain chain) throws IOException {
        // Web Request object is immutable so we make a copy with the new header
        Request request = chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .build();

        return chain.proceed(request);
    }

    private OkHttpClient buildClient(boolean networkOnly) {
        OkHttpClient.Builder builder = clientBuilder
            .build().newBuilder();

        // networkOnly only has an effect when useSharedPrefs is true, because no connectivity
        // interceptor is added otherwise.
        if(RestApi.useSharedPrefs) {
            // Add connectivity-aware interceptor with appropriate cache-forcing settings
            builder.addInterceptor(new ConnectivityCacheInterceptor(networkOnly));
        }

        return builder.build();
    }

    /**
     * @return a Retrofit client for the given API interface, optionally forcing network requests
     */
    public <S> S create(Class<S> serviceClass, boolean networkOnly) {
        // RestApi calls this twice, and the two services differ only in the networkOnly flag.
        return retrofitBuilder
            .client(buildClient(networkOnly))
            .build()
            .create(serviceClass);
    }

    /**
     * @return the HTTP response cache
     */
    public Cache getCache() {
        // Null when useSharedPrefs is false.
        return httpCache;
    }

    /**
     * Helper method to set credentials for first matching auth method
     */
    protected void setSecurityValue(String username, String password) {
        // Only the first BasicAuthInterceptor gets the credentials. With none registered, nothing
        // happens.
        for(Interceptor apiAuthorization : authorizations.values()) {
            if (apiAuthorization instanceof BasicAuthInterceptor) {
                ((BasicAuthInterceptor) apiAuthorization).setCredentials(username, password);
                break;
            }
        }
    }

    /**
     * Helper method to pass in an interceptor
     */
    public void addAuthorization(String authName, Interceptor authorization) {
        // Names must be unique. A duplicate throws before the map or clientBuilder is changed.
        if(authorizations.containsKey(authName)) {
            throw new RuntimeException("auth name \"" + authName + "\" already in api authorizations");
        }
        authorizations.put(authName, authorization);
        clientBuilder.addInterceptor(authorization);
    }

    /**
     * Interceptor that only uses cached responses when offline and forces a network
     * request when asked to.
     */
    private static class ConnectivityCacheInterceptor implements Interceptor {
        private final boolean networkOnly;

        /**
         * Simple constructor
         *
         * @param networkOnly flag indicating whether or not to force a network request
         */
        ConnectivityCacheInterceptor(boolean networkOnly) {
            this.networkOnly = networkOnly;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();

            // Being offline takes priority. Without connectivity, even a networkOnly request asks
            // only for cached data.
            if (!NetworkUtils.isNetworkAvailable()) {
                // If connectivity is unavailable, offline-friendly cache parameters are needed
                request = request.newBuilder()
                        .header("Cache-Control", "public, only-if-cached")
                        .build();
            } else if (networkOnly) {
                // If forcing network and connectivity is good, skip the cache
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_NETWORK)
                        .build();
            }

            return chain.proceed(request);
        }
    }
}
