/*
 * A click listener attached to the share button in bindLesson. Each click calls the activity's
 * shareLesson, which opens a chooser to send the lesson's canonical URL.
 */
package com.norlador.ui.lesson;

import android.view.View;

final class ShareClickListener implements android.view.View.OnClickListener {

    private final LessonActivity activity;

    private ShareClickListener(LessonActivity activity) {
        this.activity = activity;
    }

    public static android.view.View.OnClickListener create(LessonActivity activity) {
        return new ShareClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.shareLesson(view);
    }
}
