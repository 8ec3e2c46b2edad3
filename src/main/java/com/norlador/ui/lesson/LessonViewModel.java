package com.norlador.ui.lesson;

/**
 * fullscreen and lessonEnded both start false. LessonActivity reads and sets them.
 */
public class LessonViewModel extends android.a.a_2 {
    public android.a.m fullscreen = new android.a.m(false);
    public android.a.m lessonEnded = new android.a.m(false);
}
