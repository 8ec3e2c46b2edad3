/*
 * Combines the card display and workout item contracts and adds the alternating-row flag.
 */
package com.norlador.ui.workout;

import com.norlador.ui.common.CardItemSpec;

public interface WorkoutListItem extends CardItemSpec, WorkoutItem {
    boolean isAlternate();
}
