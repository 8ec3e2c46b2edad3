/*
 * Sets a header title from a TrackFocus model by formatting its name into the track_curios string,
 * and exposes the see-all view. setCuriosModel, or setVariable with id 19, stores the model, sets
 * dirty bit 0 and requests a rebind; invalidateAll sets bit 1. executeBindings takes and clears
 * the flags under the lock, and when either bit is set it reads the name null-safely, formats it
 * and writes the title. bind() accepts only roots tagged "layout/browse_track_curios_header_0".
 */
package com.norlador.databinding;

import android.view.View;

import com.norlador.R;
import com.norlador.rest.model.TrackFocus;

public class BrowseTrackCuriosHeaderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only see_all needs an id slot (2). The title sits in slot 1 and the ConstraintLayout
        // root in slot 0, and the constructor clears both of their tags.
        sViewsWithIds.put(R.id.see_all, 2);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    public final android.widget.TextView seeAllButton;
    public final android.widget.TextView titleText;
    // variables
    private TrackFocus curiosModel;

    /**
     * All bits are set until invalidateAll() in the constructor leaves only bit 1, the full rebind.
     * setCuriosModel adds bit 0.
     */
    private long mDirtyFlags = -1L;
    public BrowseTrackCuriosHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 3 covers the root, the title and the see-all view.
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
                // Bit 1 forces the title to be recomputed even if setCuriosModel was never called.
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
            // Id 19 selects the model, and any other id returns false. A value of the wrong type
            // fails the cast.
            case 19 :
                setCuriosModel((TrackFocus) variable);
                return true;
        }
        return false;
    }

    public void setCuriosModel(TrackFocus curiosModel) {
        // The field is written without the lock, and only the flag update is synchronized before
        // the rebind request.
        this.curiosModel = curiosModel;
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
        java.lang.String name = null;
        java.lang.String titleTextValue = null;
        com.norlador.rest.model.TrackFocus curiosModel = this.curiosModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves name null, and the title is still formatted and written.
            if (curiosModel != null) {
                // read curiosModel.name
                name = curiosModel.getName();
            }
            // The name is passed as the single format argument of track_curios, so the title
            // always comes from that string resource and is never the bare name.
            titleTextValue = titleText.getResources().getString(R.string.track_curios, name);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This is reached on either bit 0 or bit 1, the same mask under which titleTextValue
            // was computed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
    }
    public static BrowseTrackCuriosHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/browse_track_curios_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BrowseTrackCuriosHeaderBinding(bindingComponent, view);
    }
}
