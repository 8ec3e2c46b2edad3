package com.norlador.ui.lesson;

import rx.functions.Action0;

/**
 * Calls viewModel.startCategoryTracking each time it runs. It keeps no state of its own.
 */
final class RefreshAction implements Action0 {

    private final LessonViewModel2 viewModel;

    private RefreshAction(LessonViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    public static Action0 create(LessonViewModel2 viewModel) {
        return new RefreshAction(viewModel);
    }

    @Override
    public void call() {
        viewModel.startCategoryTracking();
    }
}
