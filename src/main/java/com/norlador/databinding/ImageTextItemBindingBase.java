package com.norlador.databinding;

import android.view.View;

import com.norlador.ui.workout.SectionHeaderItem;

/**
 * Shared parent of both image-text bindings, whose setViewModel assigns viewModel.
 */
public abstract class ImageTextItemBindingBase extends android.a.u { 

    protected SectionHeaderItem viewModel;

    protected ImageTextItemBindingBase(android.a.d_2 bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

}
