/*
 * Loads the last 30 days of workouts as soon as it is built and keeps the available ones in a map
 * keyed by calendar day for the calendar picker. fetchWorkouts requests one page and flatMaps it
 * into parseWorkouts. That method emits the page's recent workouts and concatenates the fetch of
 * the next page, until the API reports no next page or an older workout appears. isLoading starts
 * true and is cleared when the whole chain completes.
 */
package com.norlador.ui.workout;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.support.v4.util.Pair;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.Workout;
import com.norlador.rest.model.WorkoutsResponse;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import rx.Observable;
import rx.schedulers.Schedulers;

public class WorkoutViewModel extends BaseObservable {

  /**
   * Starts true and stays true until the chained fetch completes.
   */
  public ObservableBoolean isLoading = new ObservableBoolean(true);

  private Map<CalendarDay, Workout> workoutsByDate =
      new HashMap<CalendarDay, Workout>(30);

  private CalendarDay startDate;

  public WorkoutViewModel() {
    // startDate is the calendar day exactly 30 × 24 hours before construction; only workouts on
    // later days are kept.
    long aMonthAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30);
    startDate = CalendarDay.from(new Date(aMonthAgo));
    // The first fetch passes a null page. subscribeOn(io) with no observeOn means addWorkout and
    // hideLoading run off the main thread, so isLoading listeners are notified there too.
    fetchWorkouts(null)
        .filter(WorkoutDayMapper.create())
        .subscribeOn(Schedulers.io())
        .subscribe(WorkoutAddHandler.create(this), WorkoutErrorHandler.create(), WorkoutRefreshAction.create(this));
  }

  void addWorkout(Pair<CalendarDay, Workout> workout) {
    workoutsByDate.put(workout.first, workout.second);
  }

  void hideLoading() {
    isLoading.set(false);
  }

  public CalendarDay getStartDate() {
    return startDate;
  }

  public boolean hasWorkout(CalendarDay date) {
    return workoutsByDate.containsKey(date);
  }

  public Workout getWorkout(CalendarDay date) {
    return workoutsByDate.get(date);
  }

  private Observable<Pair<CalendarDay, Workout>> fetchWorkouts(
      Integer page) {
    return RestApi.getPublicApi()
        .getWorkouts(RestApi.getAuthToken(), page)
        .flatMap(WorkoutFetchMapper.create(this, page));
  }

  Observable parseWorkouts(
      Integer page,
      WorkoutsResponse response) {

    List<Workout> workouts = response.getWorkouts();
    List<Pair<CalendarDay, Workout>> results =
        new ArrayList<Pair<CalendarDay, Workout>>(workouts.size());
    // Paging continues only while the response's meta names a next page.
    boolean more = response.getMeta().getNext() != null;
    // Keep workouts newer than the start date; stop paging at the first older one
    for (Workout w : workouts) {
      CalendarDay date =
          CalendarDay.from(DateTime.parse(w.getDate()).toDate());
      // isAfter is strict, so a workout dated on startDate itself counts as older and stops
      // paging.
      if (date.isAfter(startDate)) {
        results.add(new Pair<CalendarDay, Workout>(date, w));
      } else {
        more = false;
        break;
      }
    }
    Observable<Pair<CalendarDay, Workout>> processed = Observable.from(results);
    if (more) {
      // A null page means the first page was just parsed, so the next request is page 2; after
      // page 2 it is page 3.
      page = page == null ? 2 : page + 1;
      // concatWith subscribes to the next fetch only after this page's pairs are emitted. Pages
      // therefore arrive in order, and each request waits for the previous one.
      return processed.concatWith(fetchWorkouts(page));
    } else {
      // Concatenating an empty stream completes right after this page's pairs.
      return processed.concatWith(Observable.empty());
    }
  }
}
