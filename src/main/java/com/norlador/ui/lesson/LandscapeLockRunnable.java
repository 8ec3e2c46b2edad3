package com.norlador.ui.lesson;

/**
 * Posted by toggleFullscreen with a 3000 ms delay. It calls unlockOrientation on the activity when it
 * runs.
 */
final class LandscapeLockRunnable implements Runnable {

    private final LessonActivity activity;

    private LandscapeLockRunnable(LessonActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(LessonActivity activity) {
        return new LandscapeLockRunnable(activity);
    }

    @Override
    public void run() {
        activity.unlockOrientation();
    }
}
