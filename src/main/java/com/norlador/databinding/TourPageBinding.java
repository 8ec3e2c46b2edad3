/*
 * Shows one onboarding page by copying a TourPage's icon, title and description into an image view
 * and two text views. setViewModel stores the page, marks bit 0x1 and asks for a rebind.
 * executeBindings reads the page's public fields and writes all three views together. The page is
 * not observed, so later edits to its fields show only after setViewModel is called again.
 */
package com.norlador.databinding;

import android.view.View;

import com.norlador.R;
import com.norlador.ui.onboarding.TourPage;

public class TourPageBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout root;
    private final com.norlador.ui.common.IntrinsicBoundedImageView icon;
    private final android.widget.TextView title;
    private final android.widget.TextView subtitle;
    // variables
    private TourPage viewModel;

    private long dirtyFlags = -1L;
    public TourPageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps 4 views: root, icon, title and subtitle in slots 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (com.norlador.ui.common.IntrinsicBoundedImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[3];
        this.subtitle.setTag(null);
        // This root is the constructor parameter, not the LinearLayout field of the same name.
        setRootTag(root);
        // The first full pass sets the image and both texts, to null while no page has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 is used for viewModel.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // viewModel
            case 19 :
                // Id 19 is viewModel; other ids return false.
                setViewModel((TourPage) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only the reference is stored; no listener is attached to the page.
     */
    public void setViewModel(TourPage viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        com.norlador.ui.onboarding.TourPage viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelIcon = null;

        // 0x3 covers a new page (0x1) or a full refresh (0x2); the values are read straight from
        // the page's fields, not through getters.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no page set, all three values stay null and are still written below, which
                // blanks the views.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                }
        }
        // All three views use the same mask, so they always update together in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is set through the library's standard ImageView adapter, here with a
            // possibly null Drawable.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelDescription);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
    public static TourPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TourPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.tour_page.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.tour_page, root, attachToRoot, bindingComponent);
    }
    public static TourPageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a root whose tag does not match this layout's tag, a missing tag included.
        if (!"layout/tour_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TourPageBinding(bindingComponent, view);
    }
}
