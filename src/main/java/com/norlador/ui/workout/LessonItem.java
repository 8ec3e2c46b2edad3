/*
 * Adapts a lesson into a workout card that always has the add action, and keeps the index of its
 * content within its section to choose alternate styling.
 */
package com.norlador.ui.workout;

import com.norlador.rest.model.Category;
import com.norlador.rest.model.Connection;
import com.norlador.rest.model.Lesson;
import com.norlador.ui.common.CardItem;
import com.norlador.ui.common.LessonCardItem;

/**
 * Wrapper for Lesson.
 */
public class LessonItem extends LessonCardItem implements WorkoutListItem {
	private final int position;
	public LessonItem(Lesson model, Category category, Connection connection, boolean locked, boolean selectable, String schedulingTitle, int position) {
		super(model, category, connection, locked, selectable, CardItem.Action.ADD, schedulingTitle);
		this.position = position;
	}

	@Override public boolean isAlternate() {
		// Odd indexes are alternate: 3 % 2 = 1 gives true, and 4 % 2 = 0 gives false.
		return position % 2 > 0;
	}

	@Override public boolean isDisabled() {
		return true;
	}
}
