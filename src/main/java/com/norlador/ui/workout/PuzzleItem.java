/*
 * Adapts a puzzle into a workout card, and keeps the index of its content within its section to
 * choose alternate styling.
 */
package com.norlador.ui.workout;

import com.norlador.rest.model.Category;
import com.norlador.rest.model.Connection;
import com.norlador.rest.model.Puzzle;
import com.norlador.ui.common.PuzzleCardItem;

/**
 * Wrapper for puzzle.
 */
public class PuzzleItem extends PuzzleCardItem implements WorkoutListItem {
	private final int position;

	public PuzzleItem(Puzzle model, Category category, Connection connection, boolean locked, boolean selectable, int position) {
		super(model, category, connection, locked, selectable);
		this.position = position;
	}

	@Override public boolean isAlternate() {
		// Index 5 gives 5 % 2 = 1, so true; index 2 gives false.
		return position % 2 > 0;
	}

	@Override public boolean isDisabled() {
		return true;
	}

}
