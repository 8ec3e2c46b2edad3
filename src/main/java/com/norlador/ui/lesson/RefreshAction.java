package com.norlador.ui.lesson;

/**
 * Calls controller.openLessonPage each time it runs. It keeps no state of its own.
 */
final class RefreshAction implements rx.functions.Action0 {

    private final LessonDetailsViewModel controller;

    private RefreshAction(LessonDetailsViewModel controller) {
        this.controller = controller;
    }

    public static rx.functions.Action0 create(LessonDetailsViewModel controller) {
        return new RefreshAction(controller);
    }

    @Override
    public void call() {
        controller.openLessonPage();
    }
}
