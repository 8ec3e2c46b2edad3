package com.norlador.ui.workout;

/**
 * Base model for items in a workout
 */
public interface WorkoutItem {
}
