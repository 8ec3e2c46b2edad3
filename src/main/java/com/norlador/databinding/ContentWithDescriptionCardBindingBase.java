/*
 * Holds the WorkoutListItem view model field that the two description-card bindings set in
 * setViewModel and read when they bind the card.
 */
package com.norlador.databinding;

import android.view.View;

import com.norlador.ui.workout.WorkoutListItem;

public abstract class ContentWithDescriptionCardBindingBase extends android.databinding.ViewDataBinding { 

    protected WorkoutListItem viewModel;

    protected ContentWithDescriptionCardBindingBase(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

}
