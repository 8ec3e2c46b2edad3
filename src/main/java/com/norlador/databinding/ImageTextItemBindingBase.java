/*
 * Holds the SectionHeaderItem view model field that both image-and-text row bindings set in
 * setViewModel and read in executeBindings().
 */
package com.norlador.databinding;

import android.view.View;

import com.norlador.ui.workout.SectionHeaderItem;

public abstract class ImageTextItemBindingBase extends android.databinding.ViewDataBinding { 

    protected SectionHeaderItem viewModel;

    protected ImageTextItemBindingBase(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

}
