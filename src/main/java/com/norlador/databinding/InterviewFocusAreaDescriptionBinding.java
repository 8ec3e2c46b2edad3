/*
 * Binds an InterviewSession held in mFocusArea to a single description TextView inside a
 * LinearLayout, and exposes the next button for callers to wire. Three dirty bits drive the
 * updates: 0x1 when the session is replaced or reports field 0, 0x2 when it reports field 2, and
 * 0x4 from invalidateAll. executeBindings takes and clears those bits under the lock. It
 * recomputes the progress text on any of the three bits, but the description's visibility only on
 * 0x1 or 0x4. bind accepts only a root whose tag matches this layout.
 */
package com.norlador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlador.R;

public class InterviewFocusAreaDescriptionBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The value -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    private com.norlador.ui.interview.InterviewSession mFocusArea;
    private final LinearLayout rootLayout;
    private final TextView descriptionView;
    public final Button nextButton;

    static {
        // Slot 2 is the next button, resolved by its id. That is why the constructor clears the
        // tags of the root and the description but not the button's.
        sViewsWithIds.put(R.id.next, 2);
    }
    
    public InterviewFocusAreaDescriptionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
        this.nextButton = (Button) bindings[2];
        setRootTag(root);
        // Ensures the first pass sets the description's text and visibility even if no session is
        // ever supplied.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Registers the session as observable 0, so its property notifications reach
        // onChangeFocusArea.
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
            // Field 2 gets its own bit, 0x2. That bit falls inside the 0x7 text mask but outside
            // the 0x5 visibility mask, so such a change reformats the description without
            // recomputing showErrors.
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
            // Snapshot and clear under the lock, so bits set by another thread during this pass
            // survive into the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionViewText = null;
        boolean focusAreaShowErrors = false;
        int focusAreaShowErrorsViewVISIBLEViewGONE = 0;
        int focusAreaItemCountAdd = 0;

        com.norlador.ui.interview.InterviewSession focusArea = mFocusArea;
        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x5 leaves out 0x2, so showErrors is not read when only field 2 changed.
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


                // A null session leaves the count at 0, so the text is built from 1. For example,
                // a session with 2 items gives 3, and that value is passed as both format
                // arguments of R.string.interview_progress.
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
        // Applied only for 0x1 or 0x4. After a field-2 change the description keeps its previous
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.descriptionView.setVisibility(focusAreaShowErrorsViewVISIBLEViewGONE);
        }
    }
    public static InterviewFocusAreaDescriptionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag throws, so this class is never attached to another layout's
        // views.
        if (!"layout/fragment_interview_focus_area_description_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InterviewFocusAreaDescriptionBinding(bindingComponent, view);
    }
}
