/*
 * Puts a Track's name into a header title and exposes the see-all view of the layout tagged
 * "layout/browse_track_header_0". setTrackModel, or setVariable with id 19, stores the track, sets
 * dirty bit 0 and requests a rebind; invalidateAll sets bit 1. On a pass with either bit set,
 * executeBindings reads the name, or keeps null when there is no track, and writes it straight to
 * the title view without formatting. Flags are taken and cleared under the lock.
 */
package com.norlador.databinding;

import android.view.View;

import com.norlador.R;
import com.norlador.rest.model.Track;

public class BrowseTrackHeaderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // see_all takes slot 2. The title in slot 1 and the root in slot 0 have their tags cleared
        // by the constructor instead.
        sViewsWithIds.put(R.id.see_all, 2);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    public final android.widget.TextView seeAllButton;
    public final android.widget.TextView titleText;
    // variables
    private Track trackModel;

    /**
     * All bits are set until invalidateAll() in the constructor leaves only bit 1. setTrackModel adds bit 0.
     */
    private long mDirtyFlags = -1L;
    public BrowseTrackHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 3 holds the root, the title and the see-all view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seeAllButton = (android.widget.TextView) bindings[2];
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 1 makes the first pass write the title even if no track was
                // ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 19 is the only accepted variable. Anything else returns false, and a non-Track
            // value fails the cast.
            case 19 :
                setTrackModel((Track) variable);
                return true;
        }
        return false;
    }

    public void setTrackModel(Track trackModel) {
        // Bit 0 is set under the lock before requestRebind, so the scheduled pass picks up the new
        // track.
        this.trackModel = trackModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trackName = null;
        com.norlador.rest.model.Track trackModel = this.trackModel;

        // The name is read only when a relevant bit is set and the track exists. Otherwise
        // trackName stays null.
        if ((dirtyFlags & 0x3L) != 0 && trackModel != null) {
                // read trackModel.name
                trackName = trackModel.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no track, null is what gets passed to setText here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, trackName);
        }
    }
    public static BrowseTrackHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root with the wrong tag throws rather than being bound.
        if (!"layout/browse_track_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BrowseTrackHeaderBinding(bindingComponent, view);
    }
}
