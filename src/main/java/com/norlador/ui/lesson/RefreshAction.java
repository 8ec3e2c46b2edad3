package com.norlador.ui.lesson;

/**
 * Calls viewModel.startCategoryTracking each time it runs. It keeps no state of its own.
 */
final class RefreshAction implements rx.functions.Action0 {

    private final LessonDetailsViewModel viewModel;

    private RefreshAction(LessonDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static rx.functions.Action0 create(LessonDetailsViewModel viewModel) {
        return new RefreshAction(viewModel);
    }

    @Override
    public void call() {
        viewModel.startCategoryTracking();
    }
}
