/*
 * Wraps the promoted-tracks progress layout: a NestedScrollView root holding a LinearLayout with
 * id tracks, the one view callers can reach. inflate() inflates the layout with no parent and
 * hands the result to bind(), which checks the root's tag and constructs the binding. The
 * constructor maps the two views into slots 0 and 1, then runs invalidateAll(), so a single rebind
 * pass clears the dirty flag. Nothing is bound from data, so setVariable and onFieldChange report
 * nothing handled.
 */
package com.norlador.databinding;

import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.norlador.R;

public class PromotedTracksProgressFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1, with the root at slot 0, gives the array size 2 passed to mapBindings.
        sViewsWithIds.put(R.id.tracks, 1);
    }

    public final LinearLayout tracks;
    private final NestedScrollView scrollView;
    private long mDirtyFlags = -1L;

    public PromotedTracksProgressFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tracks = (LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. There is no expression to evaluate, so the pass changes no view.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static PromotedTracksProgressFragmentBinding inflate(LayoutInflater inflater) {
        // Same as the two-argument form, with android.databinding.DataBindingUtil.getDefaultComponent() passed as the component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PromotedTracksProgressFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, which
        // bind() needs in order to see the layout tag. Without a parent, LayoutInflater does not
        // build layout params from the root's XML attributes.
        return bind(inflater.inflate(R.layout.fragment_promoted_tracks_progress, null, false), bindingComponent);
    }

    public static PromotedTracksProgressFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with no tag, throws here.
        if (!"layout/fragment_promoted_tracks_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PromotedTracksProgressFragmentBinding(bindingComponent, view);
    }
}
