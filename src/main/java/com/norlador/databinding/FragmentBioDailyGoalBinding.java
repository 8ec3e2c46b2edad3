/*
 * Binds a BioModel to the daily-goal question screen. The title and subtitle come from the model's
 * durationQuestion, and the button is shown only once durationSelection holds a non-negative
 * value. Dirty bits are 1 for a change in the observed durationSelection, 2 for a new model and 4
 * for a full rebind. setViewModel registers nothing itself: on each pass, executeBindings
 * registers the current model's durationSelection in slot 0, and changes to that value come back
 * through onFieldChange and onChangeGoal. Instances come from bind, which checks the root view's
 * tag.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlador.R;
import com.norlador.rest.model.DocumentBio;
import com.norlador.ui.interview.BioModel;

public class FragmentBioDailyGoalBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The group container is found by id and stored in slot 4, so its tag is not cleared.
        sViewsWithIds.put(R.id.group, 4);
    }

    public final LinearLayout group;
    private final TextView title;
    private final TextView subtitle;
    public final Button button;
    private final LinearLayout rootLayout;
    private BioModel viewModel;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to bit 4.
     */
    private long mDirtyFlags = -1;

    public FragmentBioDailyGoalBinding(DataBindingComponent bindingComponent, View rootView) {
        // One observable slot, which executeBindings fills with durationSelection.
        super(bindingComponent, rootView, 1);
        Object[] bindings = mapBindings(bindingComponent, rootView, 5, sIncludes, sViewsWithIds);
        this.group = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.subtitle = (TextView) bindings[2];
        this.subtitle.setTag(null);
        this.button = (Button) bindings[3];
        this.button.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both mask 7 and mask 6, so every view is bound.
            this.mDirtyFlags = 4;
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
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 refreshes both texts and the button, and the new model's durationSelection is
            // registered when that pass runs.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGoal((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeGoal(ObservableInt Goal, int fieldId) {
        switch (fieldId) {
            // An ObservableInt reports a change of its value as field 0; any other field id is
            // ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelQuestionLabel = null;
        int buttonVisibility = 0;
        String viewModelQuestionDescription = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BioModel viewModel = this.viewModel;
        if ((7 & dirtyFlags) != 0) {
            ObservableInt viewModelGoal = null;
            if (viewModel != null) {
                viewModelGoal = viewModel.durationSelection;
            }
            // Registering again on every pass moves observation to the durationSelection of the
            // current model, so a replaced model no longer triggers rebinds here.
            updateRegistration(0, viewModelGoal);
            // A missing model or field reads as 0, which counts as a chosen goal and leaves the
            // button shown.
            int viewModelGoalValue = 0;
            if (viewModelGoal != null) {
                viewModelGoalValue = viewModelGoal.get();
            }
            if ((7 & dirtyFlags) != 0) {
                if (viewModelGoalValue >= 0) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // The button stays hidden until a goal has been picked
            if (viewModelGoalValue < 0) {
                // Example: a selection of -1 gives INVISIBLE, while 0 or more keeps the default 0,
                // which equals View.VISIBLE.
                buttonVisibility = View.INVISIBLE;
            }
            // Mask 6 leaves out bit 1, so a goal change alone does not read the question texts
            // again.
            if ((6 & dirtyFlags) != 0) {
                DocumentBio viewModelQuestion = null;
                if (viewModel != null) {
                    viewModelQuestion = viewModel.durationQuestion;
                }
                // With no question, both texts stay null and the views receive null text.
                if (viewModelQuestion != null) {
                    viewModelQuestionDescription = viewModelQuestion.getDescription();
                    viewModelQuestionLabel = viewModelQuestion.getLabel();
                }
            }
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelQuestionLabel);
            TextViewBindingAdapter.setText(this.subtitle, viewModelQuestionDescription);
        }
        if ((7 & dirtyFlags) != 0) {
            // Applied on every pass that carries any of bits 1, 2 or 4.
            this.button.setVisibility(buttonVisibility);
        }
    }

    public static FragmentBioDailyGoalBinding bind(View view, DataBindingComponent component) {
        // Only a root tagged for this layout is accepted; any other view raises a RuntimeException
        // that names its tag.
        if ("layout/fragment_bio_daily_goal_0".equals(view.getTag())) {
            return new FragmentBioDailyGoalBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
