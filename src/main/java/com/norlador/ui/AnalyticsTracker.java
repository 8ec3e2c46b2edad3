/*
 * Holds one shared tracker whose two ObservableLong timestamps let bound views notice when data
 * was invalidated. Each invalidate method first passes the request to RestApi. invalidateHistory
 * and invalidateFocus then stamp their field with the current time, while invalidateWorkouts
 * records no time.
 */
package com.norlador.ui;

import android.databinding.ObservableLong;

import com.norlador.rest.RestApi;

public class AnalyticsTracker  {

    private static AnalyticsTracker instance;

    public static AnalyticsTracker getInstance(){
        // Created lazily on the first call; later calls return that same object.
        if(instance == null){
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    /**
     * Stays 0 until the first invalidateHistory call, so observers can tell "never invalidated"
     * from a real time.
     */
    public ObservableLong historyInvalidatedAt = new ObservableLong(0L);
    public ObservableLong focusInvalidatedAt = new ObservableLong(0L);

    /**
     * Reads the clock once per call and passes the value to historyInvalidatedAt; invalidateFocus
     * does the same for focusInvalidatedAt.
     */
    public void invalidateHistory(String categoryId) {
        RestApi.clearCategoryHistory(categoryId);
        historyInvalidatedAt.set(System.currentTimeMillis());
    }

    public void invalidateFocus() {
        RestApi.clearFocus();
        focusInvalidatedAt.set(System.currentTimeMillis());
    }

    /**
     * Unlike the other two methods, this leaves both timestamps untouched, so observers of either
     * field are not notified.
     */
    public void invalidateWorkouts(Integer... workoutIds) {
        RestApi.clearWorkouts(workoutIds);
    }

}
