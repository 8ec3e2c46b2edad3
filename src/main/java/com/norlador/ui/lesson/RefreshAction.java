package com.norlador.ui.lesson;

/**
 * Calls controller.openLessonPage each time it runs. It keeps no state of its own.
 */
final class RefreshAction implements f.c.a_2 {

    private final LessonViewModel2 controller;

    private RefreshAction(LessonViewModel2 controller) {
        this.controller = controller;
    }

    public static f.c.a_2 create(LessonViewModel2 controller) {
        return new RefreshAction(controller);
    }

    @Override
    public void a() {
        controller.openLessonPage();
    }
}
