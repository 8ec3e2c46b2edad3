package com.norlador.ui.lesson;

/**
 * fullscreen and lessonEnded both start false. LessonActivity reads and sets them.
 */
public class LessonViewModel extends android.databinding.BaseObservable {
    public android.databinding.ObservableBoolean fullscreen = new android.databinding.ObservableBoolean(false);
    public android.databinding.ObservableBoolean lessonEnded = new android.databinding.ObservableBoolean(false);
}
