package com.norlador.ui.lesson;

import com.norlador.rest.model.Author;
import com.norlador.rest.model.Lesson;

/**
 * Implemented by screens that expose a Lesson, an Author and their LessonDetailsViewModel.
 */
interface LessonHost {
    Lesson getLesson();
    Author getAuthor();
    LessonDetailsViewModel getDetailsViewModel();
}
