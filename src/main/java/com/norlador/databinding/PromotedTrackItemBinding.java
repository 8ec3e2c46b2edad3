/*
 * Shows a promoted category as a button whose text is the category name and whose background tint
 * comes from the category's color string. setTrack marks bit 0x1 and invalidateAll marks 0x2. A
 * pass with either bit reads the name and color, converts the color through
 * CategoryColors.parseColor and applies both to the button.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.norlador.binding.ViewBindings;
import com.norlador.rest.model.Category;
import com.norlador.util.CategoryColors;

public class PromotedTrackItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    private final Button trackButton;
    private Category mTrack;
    private long dirtyFlags = -1L;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public PromotedTrackItemBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        (this.trackButton = (Button)mapBindings(bindingComponent, root, 1, PromotedTrackItemBinding.sIncludes, PromotedTrackItemBinding.sViewsWithIds)[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public static PromotedTrackItemBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag throws.
        if (!"layout/promoted_track_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PromotedTrackItemBinding(bindingComponent, view);
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 1 goes to setTrack; all other ids return false.
            case 1: {
                this.setTrack((Category)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    
    public void setTrack(final Category track) {
        this.mTrack = track;
        synchronized (this) {
            // The category is not observed, so changes to its fields show only after another
            // setTrack or invalidateAll.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        String trackColorString = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Category track = this.mTrack;
        String name;
        int trackColor;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (track != null) {
                name = track.getName();
                // The color string stays null when the track is null.
                trackColorString = track.getColor();
            }
            else {
                name = null;
            }
            // parseColor runs on every pass that reaches here, even when the track is null, so its
            // handling of a null string decides the tint of an empty button.
            trackColor = CategoryColors.parseColor(trackColorString);
        }
        else {
            name = null;
            // Not applied, since the guard below tests the same 0x3 mask.
            trackColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.trackButton, name);
            ViewBindings.setBackgroundTint(this.trackButton, trackColor);
        }
    }
}
