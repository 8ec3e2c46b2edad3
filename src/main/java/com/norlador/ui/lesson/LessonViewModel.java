/*
 * Holds two public observable flags for the lesson screen; changing one through set() notifies any
 * binding that observes it.
 */
package com.norlador.ui.lesson;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

/**
 * fullscreen and lessonEnded both start false. LessonActivity reads and sets them.
 */
public class LessonViewModel extends BaseObservable {
    public ObservableBoolean fullscreen = new ObservableBoolean(false);
    public ObservableBoolean lessonEnded = new ObservableBoolean(false);
}
