package com.norlador.ui.workout;

import com.norlador.rest.model.WorkoutSection;

/**
 * Wrapper for a workout section shown as a header.
 */
public class SectionHeaderItem implements WorkoutItem {
	/**
	 * Header item; it spans both columns in the grid and starts a new row.
	 */
	public final WorkoutSection section;

	public SectionHeaderItem(WorkoutSection section) {
		this.section = section;
	}

}
