/*
 * Holds process-wide REST state: two Retrofit services, a public one and a forced-network one,
 * built lazily from one ApiClient, plus their shared HTTP cache and a token store chosen by
 * useSharedPrefs. Callers reach the services through getApi or getPublicApi, and the header
 * helpers supply auth and user headers for each call. The clear methods remove cache entries by
 * matching URL substrings, so later requests fetch them again.
 */
package com.norlador.rest;

import android.util.Base64;

import com.norlador.App;
import com.norlador.R;
import com.norlador.rest.api.CuriousApi;
import com.norlador.ui.common.AccountViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.Cache;

public class RestApi {
    private static CuriousApi authApi;
    private static CuriousApi publicApi;
    private static Cache cache;
    private static TokenStore tokenStore;
    /**
     * Also decides in ApiClient whether an HTTP cache and the connectivity interceptor are
     * installed. It must be set before the first getApi or getTokenStore call, because both cache
     * their results.
     */
    public static boolean useSharedPrefs = true;

    public interface TokenStore {
        void setValue(String key, String value);
        String getValue(String key);
    }

    // Lazily creates the API clients on first access
    private static void ensureInitialized(){
        if(publicApi == null){
            ApiClient apiClient;
            String buildType = "release";
            if("release".equals(buildType))
                apiClient = new ProdApiClient();
            else
                apiClient = new QaApiClient(App.getInstance().getResources().getString(R.string.http_auth_username),
                                            App.getInstance().getResources().getString(R.string.http_auth_pw));

            // Both services come from the same ApiClient and so share one HTTP cache, which the
            // evict helpers below act on. cache stays null when useSharedPrefs was false.
            cache = apiClient.getCache();
            publicApi = apiClient.create(CuriousApi.class, false);
            // When online, the authenticated service always goes to the network while the public
            // one may be answered from cache. When offline, both are limited to cached responses.
            authApi = apiClient.create(CuriousApi.class, true);
        }
    }

    public static HashMap<String, String> getBasicAuthHeaders(){
        HashMap<String, String> headers = new HashMap<>();
        // Only a debug build type adds a Basic Authorization header, made by Base64-encoding the
        // resource credentials joined as user:password.
        String buildType = "release";
        // Debug builds require http auth
        if("debug".equals(buildType))
            headers.put("Authorization", "Basic " + Base64.encodeToString((App.getInstance().getResources().getString(R.string.http_auth_username) + ":" +
                            App.getInstance().getResources().getString(R.string.http_auth_pw)).getBytes(), Base64.DEFAULT));
        return headers;
    }

    public static HashMap<String, String> getUserHeaders(){
        HashMap<String, String> headers = new HashMap<>();
        // The token is null when none has been stored.
        headers.put("X-Auth-Token", getAuthToken());
        headers.put("X-Auth-Email", AccountViewModel.getInstance().userName.get());
        return headers;
    }

    public static CuriousApi getPublicApi(){
        return getApi(false);
    }

    public static CuriousApi getApi(boolean authenticated){
        ensureInitialized();
        return authenticated ? authApi : publicApi;
    }

    private static TokenStore getTokenStore(){
        // The store is chosen once, so changing useSharedPrefs afterwards does not switch it.
        if(tokenStore == null)
            tokenStore = useSharedPrefs ? SharedPrefsStore.getInstance()
                    : MemoryStore.getInstance();
        return tokenStore;
    }

    /**
     * Returns the app's authentication token.
     * @return the app's authentication token.
     */
    public static String getAuthToken(){
        return getTokenStore().getValue("auth_token");
    }

    /**
     * Sets the app's authentication token.  This token is used
     * for all subsequent authenticated API requests.  i.e. the X-Auth-Token header
     * @param token authentication token used for making authenticated API requests.
     */
    public static void setAuthToken(String token){
        getTokenStore().setValue("auth_token", token);
        AccountViewModel.getInstance().refresh();
    }

    /**
     * Removes content from HTTP cache
     * @param categoryId lone parameter by which we limit deletion
     */
    public static void clearCategoryHistory(String categoryId){
        // With categoryId "7", the first pass removes history URLs containing "category_id=7". The
        // second pass removes history URLs that have no category_id at all, so other categories
        // stay cached. With a null categoryId, every history URL is removed.
        if(categoryId != null) {
            evictRequiring("users/me/contents/history",
                    formatParam("category_id", categoryId));
            evictMatching("users/me/contents/history", "category_id");
        }
        else
            evictContaining("users/me/contents/history");
    }

    /**
     * Removes focus category content from HTTP cache
     */
    public static void clearFocus(){
        evictContaining("/users/me/contents/focus");
    }

    /**
     * Removes workout content from HTTP cache
     * @param workoutIds list of workouts to evict
     */
    public static void clearWorkouts(Integer... workoutIds){
        // Null ids are skipped, and the latest-workout entry is evicted on every call, even when
        // no ids are given.
        for(Integer workoutId : workoutIds) {
            if(workoutId != null)
                evictContaining("/users/me/workouts/" + workoutId);
        }

        evictContaining("/users/me/workouts/latest");
    }

    private static void evictContaining(String fragment){
        if(cache != null) {
            // Calling remove on the Cache.urls iterator deletes that cache entry. An IOException
            // ends the scan; it is logged to Crashlytics and any entries not yet visited stay
            // cached.
            try {
                for (Iterator<String> i = cache.urls(); i.hasNext(); ) {
                    String next = i.next();
                    if (next == null) continue;
                    if (next.contains(fragment))
                        i.remove();
                }
            } catch (IOException e) { com.crashlytics.android.Crashlytics.logException(e); }
        }
    }

    private static void evictMatching(String uri, String... blacklist) {
        if(cache != null) {
            try {
                for (Iterator<String> i = cache.urls(); i.hasNext(); ) {
                    String next = i.next();
                    if (!matchesExcluding(next, uri, blacklist)) continue;
                    i.remove();
                }
            } catch (IOException e) { com.crashlytics.android.Crashlytics.logException(e); }
        }
    }

    /**
     * True when s contains fragment and none of the non-null blacklist entries. For example,
     * "…history?page=2" matches with blacklist "category_id", but "…history?category_id=3" does
     * not.
     */
    private static boolean matchesExcluding(String s, String fragment, String... blacklist){
        boolean result = false;
        if (s != null && s.contains(fragment)) {
            if(blacklist != null) {
                for (String arg : blacklist) {
                    if (arg != null && s.contains(arg))
                        return result;
                }
            }
            result = true;
        }
        return result;
    }

    private static void evictRequiring(String uri, String... whitelist){
        if(cache != null) {
            try {
                for (Iterator<String> i = cache.urls(); i.hasNext(); ) {
                    String next = i.next();
                    if (!matchesRequiring(next, uri, whitelist)) continue;
                    i.remove();
                }
            } catch (IOException e) { com.crashlytics.android.Crashlytics.logException(e); }
        }
    }

    /**
     * The mirror test: s must contain fragment and every non-null whitelist entry. A null or empty
     * whitelist reduces it to the fragment check.
     */
    private static boolean matchesRequiring(String s, String fragment, String... whitelist){
        boolean result = false;
        if (s != null && s.contains(fragment)) {
            if(whitelist != null) {
                for (String arg : whitelist) {
                    if (arg != null && !s.contains(arg))
                        return result;
                }
            }
            result = true;
        }
        return result;
    }

    /**
     * No URL encoding is applied, so the pair must appear in cached URLs exactly as given.
     */
    private static String formatParam(String key, String value){
        return key+"="+value;
    }

}
