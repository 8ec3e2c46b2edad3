/*
 * Card item wrapping a lesson, typed "lesson", with a pending action chosen by the caller. The
 * shorter constructors default to unlocked, not selectable and an empty label, and all of them
 * chain into the full one.
 */
package com.norlador.ui.common;

import com.norlador.rest.model.Category;
import com.norlador.rest.model.Connection;
import com.norlador.rest.model.Lesson;

public class LessonCardItem extends CardItem {

    /**
     * Supplies the id, texts, images and count, plus the ids CardNavigator uses to open the
     * lesson.
     */
    private final Lesson lesson;

    public LessonCardItem(Lesson lesson, Category category, Connection status, Action action) {
        this(lesson, category, status, false, false, action);
    }

    public LessonCardItem(Lesson lesson, Category category, Connection status, Action action, String label) {
        this(lesson, category, status, false, false, action, label);
    }

    public LessonCardItem(Lesson lesson, Category category, Connection status, boolean locked, boolean selectable, Action action) {
        this(lesson, category, status, locked, selectable, action, "");
    }

    public LessonCardItem(Lesson lesson, Category category, Connection status, boolean locked, boolean selectable, Action action, String label) {
        super(category, status, locked, selectable, action, label);
        this.lesson = lesson;
    }

    public Integer getItemId() {
        return lesson.getId();
    }

    public String getType() {
        return "lesson";
    }

    public String getImageUrl() {
        return lesson.getCardImageUrl();
    }

    /**
     * The subtitle slot carries the lesson's card icon image URL, not text.
     */
    public String getSubtitle() {
        return lesson.getCardIconImageUrl();
    }

    /**
     * The title goes to the description slot, and the description goes to the footer.
     */
    public String getDescription() {
        return lesson.getTitle();
    }

    public String getFooter() {
        return lesson.getDescription();
    }

    public int getCount() {
        return lesson.getPoints();
    }

    public Lesson getLesson() { return lesson; }
}
