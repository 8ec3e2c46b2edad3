/*
 * Shows the label of a BioModel's hearAboutUsQuestion in a TextView and exposes the radio group
 * and next button for the fragment to wire up. It uses no observer slots. setViewModel() only sets
 * bit 0x1 and schedules a pass, so changes inside the model reach the view only when the model is
 * set again or everything is invalidated. executeBindings() takes and clears the flags under the
 * lock, then reads the label and writes it when bit 0x1 or 0x2 is set.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norlador.R;
import com.norlador.rest.model.DocumentBio;
import com.norlador.ui.interview.BioModel;

public class FragmentBioReferralBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Found by resource id. The root and referralText come from binding tags instead.
        sViewsWithIds.put(R.id.group, 2);
        sViewsWithIds.put(R.id.next, 3);
    }

    public final RadioGroup group;
    public final Button nextButton;

    private BioModel viewModel;

    /**
     * Bits: 0x1 viewModel, 0x2 full rebind. Starts as -1 until the constructor's invalidateAll()
     * sets 0x2.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView referralText;

    public FragmentBioReferralBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observer slots, so onFieldChange() never has anything to handle.
        super(bindingComponent, root, 0);
        // bindings holds 0 root, 1 referralText, 2 group and 3 nextButton. Only tag-found views
        // have their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.group = ((RadioGroup) bindings[2]);
        // bindings[0] is the root, so clearing its tag makes a second bind() on it throw.
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.referralText = ((TextView) bindings[1]);
        this.referralText.setTag(null);
        this.nextButton = ((Button) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the only mask, 0x3, so the label is rewritten.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 19 is used; other ids return false. A wrong object type throws
            // ClassCastException.
            case 19 :
                setViewModel((BioModel) variable);
                return true;
            default :
                variableSet = false;
        }

        return variableSet;
    }
    public void setViewModel(BioModel ViewModel) {
        // No updateRegistration() call, so field changes inside the model are not observed.
        this.viewModel = ViewModel;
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
        String ViewModelHearAboutUsQuestionLabel = null;
        DocumentBio ViewModelHearAboutUsQuestion = null;
        BioModel ViewModel = this.viewModel;


        // Either bit triggers a re-read. A null model or a null question leaves the label null.
        if ((dirtyFlags & 0x3L) != 0) {
                {
                if (ViewModel != null) {
                    // read ViewModel.hearAboutUsQuestion
                    ViewModelHearAboutUsQuestion = ViewModel.hearAboutUsQuestion;
                }


                if (ViewModelHearAboutUsQuestion != null) {
                    // read ViewModel.hearAboutUsQuestion.label
                    ViewModelHearAboutUsQuestionLabel = ViewModelHearAboutUsQuestion.getLabel();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null label clears the text.
            TextViewBindingAdapter.setText(this.referralText, ViewModelHearAboutUsQuestionLabel);
        }
    }
    public static FragmentBioReferralBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries exactly this layout's tag.
        if (!"layout/fragment_bio_referral_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBioReferralBinding(bindingComponent, view);
    }
}
