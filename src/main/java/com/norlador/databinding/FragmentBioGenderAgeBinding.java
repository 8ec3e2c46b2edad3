/*
 * Binds a BioModel to the gender-and-age question screen, writing the label of the gender question
 * into the title and the label of the age question into the subtitle. Nothing is observed, so the
 * texts are refreshed only when setViewModel marks bit 1 or invalidateAll marks bit 2. Later edits
 * to the model's questions reach the screen only after one of those calls. The two grids and the
 * next button are public fields that receive no bindings here.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlador.R;
import com.norlador.rest.model.DocumentBio;
import com.norlador.ui.interview.BioModel;

public class FragmentBioGenderAgeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views are found by id and stored in slots 3 to 5, so their tags are kept;
        // slots 0 to 2 hold the tagged root and the two texts.
        sViewsWithIds.put(R.id.group_gender, 3);
        sViewsWithIds.put(R.id.group_age, 4);
        sViewsWithIds.put(R.id.next, 5);
    }

    public final GridLayout ageGroup;
    public final GridLayout genderGroup;
    public final Button nextButton;
    private final LinearLayout root;
    private final TextView titleText;
    private final TextView subtitleText;
    private long mDirtyFlags = -1;
    private BioModel mViewModel;

    public FragmentBioGenderAgeBinding(DataBindingComponent bindingComponent, View rootView) {
        // Zero observable slots, which matches onFieldChange ignoring every notification.
        super(bindingComponent, rootView, 0);
        Object[] bindings = mapBindings(bindingComponent, rootView, 6, sIncludes, sViewsWithIds);
        this.ageGroup = (GridLayout) bindings[4];
        this.genderGroup = (GridLayout) bindings[3];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.nextButton = (Button) bindings[5];
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, which forces both labels to be bound again.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 19 is applied; any other id returns false.
            case 19:
                setViewModel((BioModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(BioModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Apart from invalidateAll, bit 1 is the only trigger, and setting a model does not
            // register it for property changes.
            this.mDirtyFlags |= 1;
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
        long dirtyFlags;
        String viewModelGenderQuestionLabel = null;
        String viewModelAgeQuestionLabel = null;
        DocumentBio viewModelAgeQuestion = null;
        DocumentBio viewModelGenderQuestion = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BioModel viewModel = this.mViewModel;
        if ((3 & dirtyFlags) != 0) {
            // With a null model both questions stay null, so both labels are cleared to null text.
            if (viewModel != null) {
                viewModelGenderQuestion = viewModel.genderQuestion;
                viewModelAgeQuestion = viewModel.ageQuestion;
            }
            // Each question is checked on its own, so a model with only one question still sets
            // that label and clears the other.
            if (viewModelGenderQuestion != null) {
                viewModelGenderQuestionLabel = viewModelGenderQuestion.getLabel();
            }
            if (viewModelAgeQuestion != null) {
                viewModelAgeQuestionLabel = viewModelAgeQuestion.getLabel();
            }
        }
        // Mask 3 covers both bits this binding uses, so every pass that reaches here rewrites both
        // texts.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelGenderQuestionLabel);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelAgeQuestionLabel);
        }
    }

    public static FragmentBioGenderAgeBinding bind(View view, DataBindingComponent component) {
        // Only a root tagged for this layout is accepted; any other view raises a RuntimeException
        // that names its tag.
        if ("layout/fragment_bio_gender_age_0".equals(view.getTag())) {
            return new FragmentBioGenderAgeBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
