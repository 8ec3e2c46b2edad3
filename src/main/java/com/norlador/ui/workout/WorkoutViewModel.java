package com.norlador.ui.workout;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.Workout;
import com.norlador.rest.model.WorkoutsResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WorkoutViewModel extends android.databinding.BaseObservable {

  /**
   * Starts true because fetching begins in the constructor; in this class only hideLoading sets it
   * false.
   */
  public android.databinding.ObservableBoolean isLoading = new android.databinding.ObservableBoolean(true);

  private Map<com.prolificinteractive.materialcalendarview.CalendarDay, Workout> workoutsByDate =
      new HashMap<com.prolificinteractive.materialcalendarview.CalendarDay, Workout>(30);

  private com.prolificinteractive.materialcalendarview.CalendarDay startDate;

  public WorkoutViewModel() {
    // Example: at current time T, the start date is T minus 2,592,000,000 ms, which is 30 days.
    long aMonthAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30);
    startDate = com.prolificinteractive.materialcalendarview.CalendarDay.from(new Date(aMonthAgo));
    // Fetching starts at construction; WorkoutActivity retains the instance so recreation does not
    // fetch again.
    fetchWorkouts(null)
        .filter(WorkoutDayMapper.create())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(WorkoutAddHandler.create(this), WorkoutErrorHandler.create(), WorkoutRefreshAction.create(this));
  }

  /**
   * A later workout on the same date replaces the earlier one in the map.
   */
  void addWorkout(android.support.v4.util.Pair<com.prolificinteractive.materialcalendarview.CalendarDay, Workout> workout) {
    workoutsByDate.put(workout.first, workout.second);
  }

  void hideLoading() {
    isLoading.set(false);
  }

  public com.prolificinteractive.materialcalendarview.CalendarDay getStartDate() {
    return startDate;
  }

  public boolean hasWorkout(com.prolificinteractive.materialcalendarview.CalendarDay date) {
    return workoutsByDate.containsKey(date);
  }

  public Workout getWorkout(com.prolificinteractive.materialcalendarview.CalendarDay date) {
    return workoutsByDate.get(date);
  }

  private rx.Observable<android.support.v4.util.Pair<com.prolificinteractive.materialcalendarview.CalendarDay, Workout>> fetchWorkouts(
      Integer page) {
    return RestApi.getPublicApi()
        .getWorkouts(RestApi.getAuthToken(), page)
        .flatMap(WorkoutFetchMapper.create(this, page));
  }

  /**
   * A null page means the first request; the pages after it are 2, 3 and so on.
   */
  rx.Observable parseWorkouts(
      Integer page,
      WorkoutsResponse response) {

    List<Workout> workouts = response.getWorkouts();
    List<android.support.v4.util.Pair<com.prolificinteractive.materialcalendarview.CalendarDay, Workout>> results =
        new ArrayList<android.support.v4.util.Pair<com.prolificinteractive.materialcalendarview.CalendarDay, Workout>>(workouts.size());
    // Paging continues only while the server reports a next page and every workout on this page
    // passes the start-date check.
    boolean more = response.getMeta().getNext() != null;
    // Keep workouts newer than the start date; stop paging at the first older one
    for (Workout w : workouts) {
      com.prolificinteractive.materialcalendarview.CalendarDay date =
          com.prolificinteractive.materialcalendarview.CalendarDay.from(org.joda.time.DateTime.parse(w.getDate()).toDate());
      if (date.isAfter(startDate)) {
        results.add(new android.support.v4.util.Pair<com.prolificinteractive.materialcalendarview.CalendarDay, Workout>(date, w));
      } else {
        more = false;
        break;
      }
    }
    rx.Observable<android.support.v4.util.Pair<com.prolificinteractive.materialcalendarview.CalendarDay, Workout>> processed = rx.Observable.from(results);
    if (more) {
      // Example: null becomes 2, then 2 becomes 3.
      page = page == null ? 2 : page + 1;
      return processed.concatWith(fetchWorkouts(page));
    } else {
      return processed.concatWith(rx.Observable.empty());
    }
  }
}
