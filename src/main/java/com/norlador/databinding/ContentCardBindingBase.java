/*
 * Holds the WorkoutListItem view model field that both content-card bindings set in setViewModel
 * and read in executeBindings().
 */
package com.norlador.databinding;

import android.view.View;

import com.norlador.ui.workout.WorkoutListItem;

public abstract class ContentCardBindingBase extends android.databinding.ViewDataBinding { 

    protected WorkoutListItem viewModel;

    protected ContentCardBindingBase(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

}
