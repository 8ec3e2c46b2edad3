package com.norlador.databinding;

import android.view.View;

import com.norlador.ui.workout.WorkoutListItem;

/**
 * Shared parent of ContentCardBinding and ContentCardOnlyBinding, whose setViewModel assigns
 * viewModel.
 */
public abstract class ContentCardBindingBase extends android.a.u { 

    protected WorkoutListItem viewModel;

    protected ContentCardBindingBase(android.a.d_2 bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

}
