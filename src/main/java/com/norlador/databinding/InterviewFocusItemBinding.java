/*
 * Keeps a CheckBox in step with a Topic's observable description and pinned state.
 * setInterviewItem stores the item and marks it new, and onFieldChange marks whichever part's
 * observable fired. executeBindings takes and clears the flags in one synchronized step, re-reads
 * only the parts whose bits are set, re-registers those observables in slots 0 and 1, and writes
 * the text and checked state. Because the read and the clear happen together, a change that
 * arrives during a rebind stays set for the next one.
 */
package com.norlador.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.norlador.R;
import com.norlador.ui.interview.Topic;

/**
 * Binds one focus topic row: the check box shows the topic's description and is checked while
 * the topic is pinned. Dirty bits are 0x1 description, 0x2 pinned, 0x4 a new item and 0x8 the
 * full rebind.
 */
public class InterviewFocusItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    public final CheckBox checkBox;

    private Topic interviewItem;

    // bits of the bindings that still have to be evaluated; -1 marks all of them
    private long mDirtyFlags = -1L;

    public InterviewFocusItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two local field ids: 0 for description and 1 for pinned.
        super(bindingComponent, root, 2);
        // One slot, since the CheckBox is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, includes, viewsWithIds);
        this.checkBox = (CheckBox) bindings[0];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices: both masks used in executeBindings, 0xd and 0xe, include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 19 : // interviewItem
                setInterviewItem((Topic) variable);
            return true;
        }
        return false;
    }

    public void setInterviewItem(Topic InterviewItem) {
        this.interviewItem = InterviewItem;
        synchronized(this) {
            // OR keeps field-change bits that have not been rebound yet.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        // Schedules executeBindings rather than binding at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts hold because executeBindings registers only description in slot 0 and
                // only pinned in slot 1.
                return onChangeInterviewItemDescription((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeInterviewItemPinned((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInterviewItemDescription(ObservableField<String> InterviewItemDescription, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the _all id, marks the text dirty; other ids return false and change
            // nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInterviewItemPinned(ObservableBoolean InterviewItemPinned, int fieldId) {
        switch (fieldId) {
            case 0: {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> interviewItemDescription = null;
        String interviewItemDescriptionGet = null;
        ObservableBoolean interviewItemPinned = null;
        boolean interviewItemPinnedGet = false;
        // Works on a local copy, so the item stays the same across all the reads below even if
        // setInterviewItem runs meanwhile.
        Topic interviewItem = this.interviewItem;

        // 0xd is description, a new item and the full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
                if (interviewItem != null) {
                    // read interviewItem.description
                    interviewItemDescription = interviewItem.description;
                }
                // Re-registering on each pass moves the listener to the current item's field; a
                // null item passes null, which drops the old registration and leaves the text
                // null.
                updateRegistration(0, interviewItemDescription);
                if (interviewItemDescription != null) {
                    interviewItemDescriptionGet = interviewItemDescription.get();
                }
        }
        // 0xe is pinned, a new item and the full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
                if (interviewItem != null) {
                    // read interviewItem.pinned
                    interviewItemPinned = interviewItem.pinned;
                }
                // Slot 1 must match the case 1 cast in onFieldChange.
                updateRegistration(1, interviewItemPinned);
                if (interviewItemPinned != null) {
                    interviewItemPinnedGet = interviewItemPinned.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The writes come after both reads, each guarded by the same mask as its read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, interviewItemDescriptionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no item or no pinned field the box is unchecked, since the value stays false.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, interviewItemPinnedGet);
        }
    }
    public static InterviewFocusItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InterviewFocusItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.interview_focus_item, root, attachToRoot, bindingComponent);
    }
    public static InterviewFocusItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag fails here and throws before construction.
        if (!"layout/interview_focus_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InterviewFocusItemBinding(bindingComponent, view);
    }
}
