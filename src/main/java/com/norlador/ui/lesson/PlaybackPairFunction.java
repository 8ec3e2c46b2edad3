package com.norlador.ui.lesson;

import android.support.v4.util.Pair;

import rx.functions.Func1;

/**
 * Casts the input to android.support.v4.util.Pair and hands it to viewModel.loadSession. Other input
 * types fail the cast.
 */
final class PlaybackPairFunction implements Func1 {

    private final LessonViewModel2 viewModel;

    private PlaybackPairFunction(LessonViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    public static Func1 create(LessonViewModel2 viewModel) {
        return new PlaybackPairFunction(viewModel);
    }

    @Override
    public Object call(Object pair) {
        Pair result = (Pair) pair;
        return viewModel.loadSession(result);
    }
}
