/*
 * Drives a LinearLayout screen from an InterviewSession in mFocusArea. The binding fills a
 * description TextView and shows or hides it, while the topic RecyclerView and the next button are
 * only exposed for callers. Replacing the session or a report on field 0 sets bit 0x1, a report on
 * field 2 sets 0x2, and invalidateAll sets 0x4. Each of these asks for a rebind. executeBindings
 * takes and clears the bits together, formats the progress text when any bit is set, and updates
 * visibility only for 0x1 or 0x4. bind checks the root tag before constructing.
 */
package com.norlador.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlador.R;

public class InterviewFocusAreaSelectionBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds every bit at first, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;
    private com.norlador.ui.interview.InterviewSession mFocusArea;
    private final LinearLayout rootLayout;
    private final TextView descriptionView;
    public final Button nextButton;
    public final RecyclerView topicList;

    static {
        // Slots 2 and 3 are resolved by view id, so topicList and nextButton keep their tags.
        // Slots 0 and 1 are found through layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.topic_list, 2);
        sViewsWithIds.put(R.id.next, 3);
    }
    
    public InterviewFocusAreaSelectionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
        // The button takes slot 3 and the list slot 2, following the id map above rather than the
        // field order.
        this.nextButton = (Button) bindings[3];
        this.topicList = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding to them. Bit 0x4 lies inside both
                // masks in executeBindings, so text and visibility are both reapplied.
                mDirtyFlags = 0x4L;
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
            // Id 19 is the one variable accepted. A false return for any other id tells the caller
            // nothing was set.
            switch(variableId) {
                case 19 : {
                    setFocusArea((com.norlador.ui.interview.InterviewSession) variable);
                    return true;
                }
                default : {
                    return false;
                }
            }
    }
    public void setFocusArea(com.norlador.ui.interview.InterviewSession focusArea) {
        // Ties the session to local field 0, so its change events arrive in onFieldChange.
        this.updateRegistration(0, focusArea);
        this.mFocusArea = focusArea;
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
                return onChangeFocusArea((com.norlador.ui.interview.InterviewSession) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFocusArea(com.norlador.ui.interview.InterviewSession FocusArea, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Bit 0x2 reaches only the text block. The description's visibility keeps its last
            // value after this change.
            case 2: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing in the same lock as the read means a flag raised mid-pass is kept for the
            // following rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean focusAreaShowErrors = false;
        int focusAreaShowErrorsViewVISIBLEViewGONE = 0;
        int focusAreaItemCountAdd = 0;
        java.lang.String descriptionViewText = null;

        com.norlador.ui.interview.InterviewSession focusArea = mFocusArea;
        if ((dirtyFlags & 0x7L) != 0) {

            // Skipped when only 0x2 is set, since showErrors feeds nothing but visibility.
            if ((dirtyFlags & 0x5L) != 0) {

                    // read focusArea.showErrors
                    focusAreaShowErrors = focusArea != null ? focusArea.showErrors : false;
                if((dirtyFlags & 0x5L) != 0) {
                    if(focusAreaShowErrors) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read focusArea.showErrors ? View.VISIBLE : View.GONE
                    focusAreaShowErrorsViewVISIBLEViewGONE = focusAreaShowErrors ? android.view.View.VISIBLE : android.view.View.GONE;
            }


                // Without a session the count stays 0 and becomes 1 below. An empty session (0
                // items) gives the same 1, and 4 items give 5, in both format slots.
                if (focusArea != null) {
                    // read focusArea.getItemCount()
                    focusAreaItemCountAdd = focusArea.getItemCount();
                }
                focusAreaItemCountAdd = focusAreaItemCountAdd + 1;


                // read descriptionView.getResources().getString(R.string.interview_progress, (focusArea.getItemCount() + 1), (focusArea.getItemCount() + 1))
                descriptionViewText = descriptionView.getResources().getString(R.string.interview_progress, (Integer.valueOf(focusAreaItemCountAdd)), (Integer.valueOf(focusAreaItemCountAdd)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionViewText);
        }
        // Only 0x1 or 0x4 changes the description's visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.descriptionView.setVisibility(focusAreaShowErrorsViewVISIBLEViewGONE);
        }
    }
    public static InterviewFocusAreaSelectionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws on any root whose tag is not this layout's, missing tags included.
        if (!"layout/fragment_interview_focus_area_selection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InterviewFocusAreaSelectionBinding(bindingComponent, view);
    }
}
