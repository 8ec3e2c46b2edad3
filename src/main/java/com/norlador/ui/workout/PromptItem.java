package com.norlador.ui.workout;

import android.databinding.ObservableField;

import org.joda.time.DateTime;

/**
 * Prompt shown at the top of the workout, with its start time.
 */
public class PromptItem implements WorkoutItem {
	public ObservableField<String> title = new ObservableField<>("");
	/**
	 * Stays null until buildSections sets it from the workout date.
	 */
	public ObservableField<DateTime> startTime = new ObservableField<>();
}
