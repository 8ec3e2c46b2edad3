/*
 * A click listener that forwards each click on the fullscreen button to its activity's
 * onFullscreenClick. bindLesson attaches a fresh instance, which keeps the activity reference.
 */
package com.norlador.ui.lesson;

import android.view.View;

final class FullscreenClickListener implements android.view.View.OnClickListener {

    private final LessonActivity activity;

    private FullscreenClickListener(LessonActivity activity) {
        this.activity = activity;
    }

    public static android.view.View.OnClickListener create(LessonActivity activity) {
        return new FullscreenClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onFullscreenClick(view);
    }
}
