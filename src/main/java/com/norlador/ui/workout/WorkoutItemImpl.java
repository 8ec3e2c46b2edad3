/*
 * Workout list card built on CurioCardItem that also knows its list position; odd positions report
 * isAlternate, and every item reports itself disabled.
 */
package com.norlador.ui.workout;

import com.norlador.rest.model.Category;
import com.norlador.rest.model.Connection;
import com.norlador.rest.model.Curio;
import com.norlador.ui.common.CurioCardItem;

public class WorkoutItemImpl extends CurioCardItem implements WorkoutListItem {
    private final int position;

    public WorkoutItemImpl(Curio curio, Category category, Connection connection, boolean locked, boolean selectable, String label, int position) {
        super(curio, category, connection, locked, selectable, label);
        this.position = position;
    }

    @Override
    public boolean isAlternate() {
        // Only odd positions are alternate: 3 % 2 is 1, so position 3 is alternate. A negative odd
        // position gives -1 and is not.
        return position % 2 > 0;
    }

    /**
     * The view model builds the item selectable exactly when the curio has a description to show.
     */
    public boolean hasDescription() {
        return isSelectable();
    }

    @Override
    public boolean isDisabled() {
        return true;
    }
}
