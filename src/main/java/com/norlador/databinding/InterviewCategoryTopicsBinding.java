/*
 * Binds a FocusAreaViewModel held in mCategory to a title, a subtitle and a next button inside a
 * FrameLayout, and exposes the button and a FlowLayout of topics for callers to fill or wire.
 * Replacing the model, or the model reporting a change on field 0, sets bit 0x1 in mDirtyFlags,
 * and invalidateAll sets bit 0x2. Either path ends in requestRebind. executeBindings then takes
 * and clears the flags under the object lock, reads title, progressOne and thirdLabel, and pushes
 * them into the views when either bit is set. bind refuses any root view whose tag is not this
 * layout's tag.
 */
package com.norlador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norlador.R;

import org.apmem.tools.layouts.FlowLayout;

public class InterviewCategoryTopicsBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.topic_list to slot 4 of the bindings array, so mapBindings finds that view by its
     * id rather than by a layout tag. That is why topicList is the one view whose tag the
     * constructor leaves alone.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports pending work even before the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1;
    private com.norlador.ui.interview.FocusAreaViewModel mCategory;
    private final FrameLayout rootLayout;
    private final TextView titleView;
    private final TextView subtitleView;
    public final Button nextButton;
    public final FlowLayout topicList;

    static {
        sViewsWithIds.put(R.id.topic_list, 4);
    }
    
    public InterviewCategoryTopicsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five slots, 0 to 4, match the casts below. The null sIncludes means there are no
        // included layouts to resolve.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.nextButton = (Button) bindings[3];
        this.nextButton.setTag(null);
        this.topicList = (FlowLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced by 0x2. That bit lies
                // inside the 0x3 mask checked in executeBindings, so the next pass still rebinds
                // every view.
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
            // Only variable id 19 is handled. Any other id returns false, which tells the caller
            // that this binding has no such variable.
            switch(variableId) {
                case 19 : {
                    setCategory((com.norlador.ui.interview.FocusAreaViewModel) variable);
                    return true;
                }
                default : {
                    return false;
                }
            }
    }
    public void setCategory(com.norlador.ui.interview.FocusAreaViewModel category) {
        // Registers the new model as observable 0. Its later change notifications then arrive in
        // onFieldChange with localFieldId 0.
        this.updateRegistration(0, category);
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((com.norlador.ui.interview.FocusAreaViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(com.norlador.ui.interview.FocusAreaViewModel category, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty. Other field ids return false and cause no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means a change that arrives while views are being
        // set lands in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nextButtonText = null;
        int categoryProgressOne = 0;
        java.lang.String categoryTitle = null;
        java.lang.String categoryThirdLabel = null;
        com.norlador.ui.interview.FocusAreaViewModel category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null category the title and subtitle stay null and the int stays 0. The
                // button text is still formatted, with null as the title argument.
                if (category != null) {
                    // read category.title
                    categoryTitle = category.title;
                    // read category.progressOne
                    categoryProgressOne = category.progressOne;
                    // read category.thirdLabel
                    categoryThirdLabel = category.thirdLabel;
                }


                // read nextButton.getResources().getString(R.string.interview_complete_category, category.title)
                nextButtonText = nextButton.getResources().getString(R.string.interview_complete_category, categoryTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, categoryTitle);
            // The same progressOne int serves as the title's text colour here and as the button's
            // background tint below.
            this.titleView.setTextColor(categoryProgressOne);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, categoryThirdLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, nextButtonText);
            com.norlador.binding.ViewBindings.setBackgroundTint(this.nextButton, categoryProgressOne);
        }
    }
    public static InterviewCategoryTopicsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws instead of binding views of a different layout.
        if (!"layout/fragment_interview_category_topics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InterviewCategoryTopicsBinding(bindingComponent, view);
    }
}
