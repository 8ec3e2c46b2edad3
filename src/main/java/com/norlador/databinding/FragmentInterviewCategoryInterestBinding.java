/*
 * Shows one interest-selection step of an interview from a FocusAreaViewModel: title, label, a
 * progress line, the currently selected title, and a next button that is enabled once a selection
 * exists. Two observed slots feed dirtyFlags: slot 1 watches the view model for whole-object and
 * selectedIndex changes, and slot 0 watches its selectedTitle field. executeBindings splits its
 * work by mask, so a selection change refreshes only the focus text or the button, not the plain
 * fields.
 */
package com.norlador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlador.R;
import com.norlador.ui.interview.FocusAreaViewModel;

public class FragmentInterviewCategoryInterestBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id group is found by id into slot 6; the other views are located by
        // binding tags.
        sViewsWithIds.put(R.id.group, 6);
    }
    // views
    public final LinearLayout groupContainer;
    public final Button nextButton;
    private final LinearLayout headerLayout;
    private final TextView detailText;
    private final TextView focusText;
    private final TextView progressText;
    private final TextView titleText;
    // variables
    private FocusAreaViewModel viewModel;

    /**
     * Pending work as bits: 0x1 selectedTitle value changed, 0x2 view model replaced or all
     * properties changed, 0x4 selectedIndex changed, 0x8 full rebind. The -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public FragmentInterviewCategoryInterestBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: selectedTitle (0) and the view model (1).
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.groupContainer = (LinearLayout) bindings[6];
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.detailText = (TextView) bindings[3];
        this.detailText.setTag(null);
        this.focusText = (TextView) bindings[4];
        this.focusText.setTag(null);
        this.nextButton = (Button) bindings[5];
        this.nextButton.setTag(null);
        this.progressText = (TextView) bindings[1];
        this.progressText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes the 0xb, 0xe and 0xa masks alike, so every view is rewritten.
            dirtyFlags = 0x8L;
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
        // Moves the slot-1 listener to the new view model; null removes it.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 the selectedTitle field, 1 the view
        // model. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.norlador.ui.interview.FocusAreaViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTitle(android.databinding.ObservableField<String> ViewModelSelectedTitle, int fieldId) {
        switch (fieldId) {
            // Field 0 of the observed field is its value change.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.norlador.ui.interview.FocusAreaViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field 0 means all properties changed; property ids other than 0 and 13 are ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            // selectedIndex
            case 13: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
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
        android.databinding.ObservableField<String> viewModelSelectedTitle = null;
        java.lang.String viewModelSelectedTitleGet = null;
        boolean viewModelSelectedIndexGe = false;
        int viewModelSelectedIndex = 0;
        int viewModelCount = 0;
        java.lang.String viewModelTitle = null;
        int viewModelProgressOne = 0;
        java.lang.String viewModelFirstLabel = null;
        int viewModelLockedViewVISIBLEViewGONE = 0;
        java.lang.String progressTextResourcesGetString = null;
        int viewModelPosition = 0;
        boolean viewModelLocked = false;
        com.norlador.ui.interview.FocusAreaViewModel viewModel = this.viewModel;

        // 0xb is 0x1 | 0x2 | 0x8: a new title value, a new or fully changed model, or a full
        // rebind refreshes focusText.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedTitle
                    viewModelSelectedTitle = viewModel.selectedTitle;
                }
                // Re-registering on each such pass follows whatever selectedTitle object the model
                // holds now; null drops the listener.
                updateRegistration(0, viewModelSelectedTitle);


                if (viewModelSelectedTitle != null) {
                    // read viewModel.selectedTitle.get()
                    viewModelSelectedTitleGet = viewModelSelectedTitle.get();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8: only these re-read selectedIndex, which alone drives the next
        // button.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                }


                // read viewModel.selectedIndex >= 0
                viewModelSelectedIndexGe = viewModelSelectedIndex >= 0;
        }
        // 0xa is 0x2 | 0x8: the plain fields are re-read only for a new or fully changed model or
        // a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {


                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.progressOne
                    viewModelProgressOne = viewModel.progressOne;
                    // read viewModel.firstLabel
                    viewModelFirstLabel = viewModel.firstLabel;
                    // read viewModel.position
                    viewModelPosition = viewModel.position;
                    // read viewModel.locked
                    viewModelLocked = viewModel.locked;
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModelLocked) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read viewModel.locked ? View.VISIBLE : View.GONE
                    viewModelLockedViewVISIBLEViewGONE = viewModelLocked ? View.VISIBLE : View.GONE;
                // read progressText.getResources().getString(R.string.interview_progress, viewModel.position + 1, viewModel.count + 1)
                progressTextResourcesGetString = this.progressText.getResources().getString(R.string.interview_progress, viewModelPosition + 1, viewModelCount + 1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusText, viewModelSelectedTitleGet);
        }
        // progressText gets R.string.interview_progress formatted with position + 1 and count + 1,
        // so position 0 and count 4 give 1 and 5; it is visible only when locked and GONE
        // otherwise.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelFirstLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, progressTextResourcesGetString);
            this.progressText.setVisibility(viewModelLockedViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            // progressOne is used as a packed color value for the title text.
            this.titleText.setTextColor(viewModelProgressOne);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Enabled for any index of 0 or above and disabled for -1; with a null view model the
            // index stays 0, so the button is enabled.
            this.nextButton.setEnabled(viewModelSelectedIndexGe);
        }
    }

    public static FragmentInterviewCategoryInterestBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view makes bind throw rather
        // than map the wrong views.
        if (!"layout/fragment_interview_category_interest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInterviewCategoryInterestBinding(bindingComponent, view);
    }
}
