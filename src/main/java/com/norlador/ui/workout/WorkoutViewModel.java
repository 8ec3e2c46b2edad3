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

public class WorkoutViewModel extends android.a.a_2 {

  /**
   * Starts true because fetching begins in the constructor; in this class only hideLoading sets it
   * false.
   */
  public android.a.m isLoading = new android.a.m(true);

  private Map<com.prolificinteractive.materialcalendarview.b_2, Workout> workoutsByDate =
      new HashMap<com.prolificinteractive.materialcalendarview.b_2, Workout>(30);

  private com.prolificinteractive.materialcalendarview.b_2 startDate;

  public WorkoutViewModel() {
    // Example: at current time T, the start date is T minus 2,592,000,000 ms, which is 30 days.
    long aMonthAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30);
    startDate = com.prolificinteractive.materialcalendarview.b_2.a(new Date(aMonthAgo));
    // Fetching starts at construction; WorkoutActivity retains the instance so recreation does not
    // fetch again.
    fetchWorkouts(null)
        .b(WorkoutDayMapper.create())
        .b(f.h.a_2.c())
        .a(WorkoutAddHandler.create(this), WorkoutErrorHandler.create(), WorkoutRefreshAction.create(this));
  }

  /**
   * A later workout on the same date replaces the earlier one in the map.
   */
  void addWorkout(android.support.v4.util.Pair<com.prolificinteractive.materialcalendarview.b_2, Workout> workout) {
    workoutsByDate.put(workout.first, workout.second);
  }

  void hideLoading() {
    isLoading.a(false);
  }

  public com.prolificinteractive.materialcalendarview.b_2 getStartDate() {
    return startDate;
  }

  public boolean hasWorkout(com.prolificinteractive.materialcalendarview.b_2 date) {
    return workoutsByDate.containsKey(date);
  }

  public Workout getWorkout(com.prolificinteractive.materialcalendarview.b_2 date) {
    return workoutsByDate.get(date);
  }

  private f.e_2<android.support.v4.util.Pair<com.prolificinteractive.materialcalendarview.b_2, Workout>> fetchWorkouts(
      Integer page) {
    return RestApi.getPublicApi()
        .getWorkouts(RestApi.getAuthToken(), page)
        .c(WorkoutFetchMapper.create(this, page));
  }

  /**
   * A null page means the first request; the pages after it are 2, 3 and so on.
   */
  f.e_2 parseWorkouts(
      Integer page,
      WorkoutsResponse response) {

    List<Workout> workouts = response.getWorkouts();
    List<android.support.v4.util.Pair<com.prolificinteractive.materialcalendarview.b_2, Workout>> results =
        new ArrayList<android.support.v4.util.Pair<com.prolificinteractive.materialcalendarview.b_2, Workout>>(workouts.size());
    // Paging continues only while the server reports a next page and every workout on this page
    // passes the start-date check.
    boolean more = response.getMeta().getNext() != null;
    // Keep workouts newer than the start date; stop paging at the first older one
    for (Workout w : workouts) {
      com.prolificinteractive.materialcalendarview.b_2 date =
          com.prolificinteractive.materialcalendarview.b_2.a(org.a.a.b_2.a(w.getDate()).f());
      if (date.b(startDate)) {
        results.add(new android.support.v4.util.Pair<com.prolificinteractive.materialcalendarview.b_2, Workout>(date, w));
      } else {
        more = false;
        break;
      }
    }
    f.e_2<android.support.v4.util.Pair<com.prolificinteractive.materialcalendarview.b_2, Workout>> processed = f.e_2.a(results);
    if (more) {
      // Example: null becomes 2, then 2 becomes 3.
      page = page == null ? 2 : page + 1;
      return processed.c(fetchWorkouts(page));
    } else {
      return processed.c(f.e_2.c());
    }
  }
}
