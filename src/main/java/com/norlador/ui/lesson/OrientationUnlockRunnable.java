package com.norlador.ui.lesson;

/**
 * Posted by toggleFullscreen with a 3000 ms delay. It calls unlockOrientation on the activity when it
 * runs.
 */
final class OrientationUnlockRunnable implements Runnable {

    private final LessonActivity activity;

    private OrientationUnlockRunnable(LessonActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(LessonActivity activity) {
        return new OrientationUnlockRunnable(activity);
    }

    @Override
    public void run() {
        activity.unlockOrientation();
    }
}
