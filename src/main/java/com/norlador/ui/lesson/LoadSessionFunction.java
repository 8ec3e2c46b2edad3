package com.norlador.ui.lesson;

/**
 * Casts the input to android.support.v4.util.Pair and hands it to viewModel.loadSession. Other input
 * types fail the cast.
 */
final class LoadSessionFunction implements rx.functions.Func1 {

    private final LessonDetailsViewModel viewModel;

    private LoadSessionFunction(LessonDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static rx.functions.Func1 create(LessonDetailsViewModel viewModel) {
        return new LoadSessionFunction(viewModel);
    }

    @Override
    public Object call(Object pair) {
        android.support.v4.util.Pair result = (android.support.v4.util.Pair) pair;
        return viewModel.loadSession(result);
    }
}
