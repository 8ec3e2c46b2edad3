package com.norlador.ui.lesson;

/**
 * Casts the input to android.support.v4.util.Pair and hands it to viewModel.loadSession. Other input
 * types fail the cast.
 */
final class PlaybackPairFunction implements rx.functions.Func1 {

    private final LessonViewModel2 viewModel;

    private PlaybackPairFunction(LessonViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    public static rx.functions.Func1 create(LessonViewModel2 viewModel) {
        return new PlaybackPairFunction(viewModel);
    }

    @Override
    public Object call(Object pair) {
        android.support.v4.util.Pair result = (android.support.v4.util.Pair) pair;
        return viewModel.loadSession(result);
    }
}
