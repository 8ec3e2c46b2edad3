/*
 * Fills the follow-up screen of an interview category from a FocusAreaViewModel: title and
 * subtitle text, with progressOne applied as the title's text color and as the action button's
 * background tint. Only the view model itself is observed, in slot 0, and its values are read as
 * plain fields in executeBindings. Updates therefore reach the screen only through setViewModel or
 * when the model reports that all its properties changed.
 */
package com.norlador.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norlador.R;
import com.norlador.binding.ViewBindings;
import com.norlador.ui.interview.FocusAreaViewModel;

public class FragmentInterviewCategoryFollowUpBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // question_list is found by id into slot 4; the other views are located by binding tags.
        sViewsWithIds.put(R.id.question_list, 4);
    }
    // views
    public final Button actionButton;
    private final FrameLayout container;
    private final TextView subtitleText;
    private final TextView titleText;
    public final RecyclerView questionList;
    // variables
    private FocusAreaViewModel viewModel;

    /**
     * Pending work as bits: 0x1 view model replaced or all its properties changed, 0x2 full
     * rebind. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public FragmentInterviewCategoryFollowUpBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, holding the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.actionButton = (Button) bindings[3];
        this.actionButton.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.questionList = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes both 0x3 checks, so every view is rewritten.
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
        // Moves the slot-0 listener to the new view model; null just removes it.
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
        // Only field id 0, all properties changed, is acted on; notices for single properties are
        // ignored, since every value here is read as a plain field.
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
        // bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        int viewModelProgressOne = 0;
        java.lang.String viewModelSecondLabel = null;
        com.norlador.ui.interview.FocusAreaViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model both texts become null and the color becomes 0, which as
                // an ARGB value is fully transparent.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.progressOne
                    viewModelProgressOne = viewModel.progressOne;
                    // read viewModel.secondLabel
                    viewModelSecondLabel = viewModel.secondLabel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSecondLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            // progressOne is passed as a packed color value, the same int used for the button tint
            // below.
            this.titleText.setTextColor(viewModelProgressOne);
            ViewBindings.setBackgroundTint(this.actionButton, viewModelProgressOne);
        }
    }

    public static FragmentInterviewCategoryFollowUpBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view makes bind throw rather
        // than map the wrong views.
        if (!"layout/fragment_interview_category_follow_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInterviewCategoryFollowUpBinding(bindingComponent, view);
    }
}
