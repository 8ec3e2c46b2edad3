package com.norlador.ui.lesson;

/**
 * Calls controller.openLessonPage each time it runs. It keeps no state of its own.
 */
final class RefreshAction implements f.c.a_2 {

    private final LessonViewModel controller;

    private RefreshAction(LessonViewModel controller) {
        this.controller = controller;
    }

    public static f.c.a_2 create(LessonViewModel controller) {
        return new RefreshAction(controller);
    }

    @Override
    public void a() {
        controller.openLessonPage();
    }
}
