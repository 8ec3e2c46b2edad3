/*
 * Fills the summary screen of an interview category from a FocusAreaViewModel: a progress title
 * shown only when the model is locked, a summary line built from the title, and a next-button
 * label. Only the view model is observed, in slot 0, and its values are plain fields. A single bit
 * test covers every value, so any change recomputes and rewrites all three views together.
 */
package com.norlador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlador.R;
import com.norlador.ui.interview.FocusAreaViewModel;

public class FragmentInterviewCategorySummaryBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are found by id; all four are located by binding tags.
        sViewsWithIds = null;
    }
    // views
    public final Button nextButton;
    private final LinearLayout rootLayout;
    private final TextView summaryText;
    private final TextView titleText;
    // variables
    private FocusAreaViewModel viewModel;

    /**
     * Pending work as bits: 0x1 view model replaced or all its properties changed, 0x2 full
     * rebind. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public FragmentInterviewCategorySummaryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, holding the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.nextButton = (Button) bindings[3];
        this.nextButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryText = (TextView) bindings[2];
        this.summaryText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes every 0x3 check, so all views are rewritten.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
                setViewModel((com.norlador.ui.interview.FocusAreaViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.norlador.ui.interview.FocusAreaViewModel viewModel) {
        // Moves the slot-0 listener to the new view model; null removes it.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its property 19, the view model, changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other localFieldId is ignored; a true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.norlador.ui.interview.FocusAreaViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.norlador.ui.interview.FocusAreaViewModel ViewModel, int fieldId) {
        // Only field id 0, all properties changed, triggers a rebind; single-property notices are
        // ignored since every value here is a plain field.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the bits under the lock so a change arriving during the pass sets new
        // bits and causes another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelCount = 0;
        java.lang.String viewModelTitle = null;
        boolean viewModelLocked = false;
        int titleTextVisibility = 0;
        com.norlador.ui.interview.FocusAreaViewModel viewModel = this.viewModel;
        java.lang.String summaryTextResourcesGetString = null;
        java.lang.String titleTextResourcesGetString = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelDescriptionNotNull = false;
        boolean viewModelLockedDescriptionNotNull = false;
        java.lang.String nextButtonText = null;
        int viewModelPosition = 0;

        // summaryText gets R.string.interview_category_summary with the title; titleText gets
        // R.string.interview_progress with position + 1 and count + 1 (position 2 and count 5 give
        // 3 and 6) and is visible only when locked, GONE otherwise.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model leaves count and position at 0, title and description null and
                // locked false, so titleText is GONE and its progress arguments are 1 and 1.
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.locked
                    viewModelLocked = viewModel.locked;
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                    // read viewModel.position
                    viewModelPosition = viewModel.position;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelLocked) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read summaryText.getResources().getString(R.string.interview_category_summary, viewModel.title)
                summaryTextResourcesGetString = this.summaryText.getResources().getString(R.string.interview_category_summary, viewModelTitle);


                    // read viewModel.locked ? View.VISIBLE : View.GONE
                    titleTextVisibility = viewModelLocked ? View.VISIBLE : View.GONE;


                // read viewModel.description != null
                viewModelDescriptionNotNull = viewModelDescription != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelDescriptionNotNull) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read titleText.getResources().getString(R.string.interview_progress, viewModel.position + 1, viewModel.count + 1)
                titleTextResourcesGetString = this.titleText.getResources().getString(R.string.interview_progress, viewModelPosition + 1, viewModelCount + 1);
        }
        // The description is chosen only when the model is locked and the description is not null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.locked ? viewModel.description != null : false
                viewModelLockedDescriptionNotNull = viewModelLocked ? viewModelDescriptionNotNull : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelLockedDescriptionNotNull) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: locked with a description D formats interview_next_category with D; unlocked,
        // or locked with a null description, formats it with the interview_focus_areas string
        // instead.
        if ((dirtyFlags & 0x3L) != 0) {

                // read nextButton.getResources().getString(R.string.interview_next_category, (viewModel.locked && viewModel.description != null) ? viewModel.description : nextButton.getResources().getString(R.string.interview_focus_areas))
                nextButtonText = this.nextButton.getResources().getString(R.string.interview_next_category,
                        viewModelLockedDescriptionNotNull ? viewModelDescription : this.nextButton.getResources().getString(R.string.interview_focus_areas));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextResourcesGetString);
            this.titleText.setVisibility(titleTextVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, summaryTextResourcesGetString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, nextButtonText);
        }
    }

    public static FragmentInterviewCategorySummaryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view makes bind throw rather
        // than map the wrong views.
        if (!"layout/fragment_interview_category_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInterviewCategorySummaryBinding(bindingComponent, view);
    }
}
