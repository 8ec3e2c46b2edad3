package com.norlador.ui;

import android.databinding.ObservableLong;

import com.norlador.rest.RestApi;

public class AnalyticsTracker  {

    private static AnalyticsTracker instance;

    /**
     * Creates the single shared instance on the first call; every later call returns that same
     * object.
     */
    public static AnalyticsTracker getInstance(){
        if(instance == null){
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public ObservableLong activeTimer = new ObservableLong(0L);
    public ObservableLong idleTimer = new ObservableLong(0L);

    /**
     * Reads the clock once per call and passes the value to activeTimer; stopTracking does the
     * same for idleTimer.
     */
    public void startTracking(String category) {
        RestApi.clearCategoryHistory(category);
        activeTimer.set(System.currentTimeMillis());
    }

    public void stopTracking() {
        RestApi.clearFocus();
        idleTimer.set(System.currentTimeMillis());
    }

    public void logEvent(Integer... eventId) {
        RestApi.clearWorkouts(eventId);
    }

}
