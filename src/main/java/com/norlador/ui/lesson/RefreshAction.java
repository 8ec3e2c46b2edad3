package com.norlador.ui.lesson;

/**
 * Calls controller.openLessonPage each time it runs. It keeps no state of its own.
 */
final class RefreshAction implements rx.functions.Action0 {

    private final LessonViewModel2 controller;

    private RefreshAction(LessonViewModel2 controller) {
        this.controller = controller;
    }

    public static rx.functions.Action0 create(LessonViewModel2 controller) {
        return new RefreshAction(controller);
    }

    @Override
    public void call() {
        controller.openLessonPage();
    }
}
