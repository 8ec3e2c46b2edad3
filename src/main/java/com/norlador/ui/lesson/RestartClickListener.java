/*
 * A click listener attached to the replay button in bindLesson. Each click calls the activity's
 * restartLesson, which clears lessonEnded and seeks to the first window's start.
 */
package com.norlador.ui.lesson;

import android.view.View;

final class RestartClickListener implements android.view.View.OnClickListener {

    private final LessonActivity activity;

    private RestartClickListener(LessonActivity activity) {
        this.activity = activity;
    }

    public static android.view.View.OnClickListener create(LessonActivity activity) {
        return new RestartClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.restartLesson(view);
    }
}
