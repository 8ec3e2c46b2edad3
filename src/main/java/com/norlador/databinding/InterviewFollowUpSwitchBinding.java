/*
 * Binds a SwitchCompat to an InterviewAnswer in both directions. From data to view,
 * setInterviewFollowUp marks a new answer and a change on the checked observable marks 0x1.
 * executeBindings then takes and clears dirtyFlags in one synchronized step before writing the
 * title and checked state. From view to data, the full rebind attaches
 * switchViewCheckedAttrChanged, which copies the switch state into the answer's checked field;
 * that set reaches onFieldChange and marks 0x1, so the next pass re-reads the field.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norlador.R;
import com.norlador.ui.interview.InterviewAnswer;

/**
 * Binds one follow-up answer: the switch shows the title and keeps the answer's checked flag in
 * both directions. Dirty bits are 0x1 checked, 0x2 a new
 * answer and 0x4 the full rebind.
 */
public class InterviewFollowUpSwitchBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    public final SwitchCompat switchView;
    // variables
    private InterviewAnswer interviewFollowUp;

    // The switch writes its state back into interviewFollowUp.checked.
    private InverseBindingListener switchViewCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch state at the moment of the change, not a stored copy.
            boolean checked = switchView.isChecked();
            // Reads the current answer on every change, so one listener serves whatever answer is
            // bound later.
            InterviewAnswer interviewFollowUp = InterviewFollowUpSwitchBinding.this.interviewFollowUp;
            // With no answer or no checked field, the user's toggle is not stored anywhere.
            if (interviewFollowUp != null && interviewFollowUp.checked != null) {
                interviewFollowUp.checked.set(checked);
            }
        }
    };

    private long dirtyFlags = -1;

    public InterviewFollowUpSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot: 0 is interviewFollowUp.checked.
        super(bindingComponent, root, 1);
        // Two slots: the root layout and the switch.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchView = (SwitchCompat) bindings[1];
        this.switchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside all three masks that executeBindings tests (0x7, 0x6 and 0x4), so
            // everything is redone, including attaching the listener.
            dirtyFlags = 0x4L;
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
        switch (variableId) {
            // interviewFollowUp
            case 19 :
                setInterviewFollowUp((InterviewAnswer) variable);
                return true;
        }
        return false;
    }

    public void setInterviewFollowUp(InterviewAnswer interviewFollowUp) {
        this.interviewFollowUp = interviewFollowUp;
        synchronized (this) {
            // OR keeps a pending 0x1 from a field change.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because only checked is registered, in slot 0.
                return onChangeInterviewFollowUpChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInterviewFollowUpChecked(ObservableBoolean InterviewFollowUpChecked, int fieldId) {
        switch (fieldId) {
            // fieldId 0, the _all id, is the only one handled; any other id leaves the flags alone
            // and returns false.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and clear under the same lock, so a toggle arriving mid-pass sets a bit for the
            // next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        String interviewFollowUpTitle = null;
        ObservableBoolean interviewFollowUpChecked = null;
        boolean interviewFollowUpCheckedGet = false;
        InterviewAnswer interviewFollowUp = this.interviewFollowUp;

        // For example, a toggle alone gives 0x1: 0x1 & 0x7 is nonzero, so checked is re-read and
        // re-registered, but 0x1 & 0x6 and 0x1 & 0x4 are 0, so the title and the listener are left
        // as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            // The title is a plain field, not observed, so it is read only for a new answer or a
            // full rebind.
            if ((dirtyFlags & 0x6L) != 0) {
                if (interviewFollowUp != null) {
                    // read interviewFollowUp.title
                    interviewFollowUpTitle = interviewFollowUp.title;
                }
            }
            if (interviewFollowUp != null) {
                // read interviewFollowUp.checked
                interviewFollowUpChecked = interviewFollowUp.checked;
            }
            // Re-registering moves the observer to the current answer's field; a null answer
            // passes null, and the switch is then set unchecked.
            updateRegistration(0, interviewFollowUpChecked);
            if (interviewFollowUpChecked != null) {
                interviewFollowUpCheckedGet = interviewFollowUpChecked.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.switchView, interviewFollowUpTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, interviewFollowUpCheckedGet);
        }
        // The listener is attached once, on the full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // The null argument means no separate OnCheckedChangeListener is supplied.
            CompoundButtonBindingAdapter.setListeners(this.switchView, null, switchViewCheckedAttrChanged);
        }
    }

    public static InterviewFollowUpSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static InterviewFollowUpSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.interview_follow_up_switch, root, attachToRoot, bindingComponent);
    }
    public static InterviewFollowUpSwitchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the literal keeps a null tag from throwing here; it fails the check
        // instead.
        if (!"layout/interview_follow_up_switch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InterviewFollowUpSwitchBinding(bindingComponent, view);
    }
}
