/*
 * flatMap function for one page of workouts. It keeps the page that was requested, null for the
 * first page, and passes it with the response to parseWorkouts, which emits that page's pairs and
 * may chain the next page.
 */
package com.norlador.ui.workout;

import com.norlador.rest.model.WorkoutsResponse;

import rx.functions.Func1;

final class WorkoutFetchMapper implements Func1 {
  private final WorkoutViewModel viewModel;

  private final Integer page;

  private WorkoutFetchMapper(WorkoutViewModel viewModel, Integer page) {
    this.viewModel = viewModel;
    this.page = page;
  }

  @Override
  public Object call(Object o) {
    return viewModel.parseWorkouts(page, (WorkoutsResponse) o);
  }

  public static Func1 create(WorkoutViewModel viewModel, Integer page) {
    return new WorkoutFetchMapper(viewModel, page);
  }
}
