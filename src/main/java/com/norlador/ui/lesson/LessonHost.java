package com.norlador.ui.lesson;

import com.norlador.rest.model.Author;
import com.norlador.rest.model.Lesson;

/**
 * Implemented by screens that expose a Lesson, an Author and their LessonViewModel2.
 */
interface LessonHost {
    Lesson getLesson();
    Author getAuthor();
    LessonViewModel2 getDetailsViewModel();
}
