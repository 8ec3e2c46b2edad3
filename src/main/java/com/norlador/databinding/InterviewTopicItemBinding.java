/*
 * Keeps one CheckButton in step with a Topic. setInterviewItem and the two observable callbacks
 * only OR bits into dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, re-reads only the dirty properties, moves the observers onto them and pushes the text and
 * checked state to the button. In the other direction, a click runs the inverse listener, which
 * writes into selected; that observable then fires onFieldChange, so the loop closes through bit
 * 0x2. Every access to dirtyFlags is synchronized on the binding, so a setter can't slip between
 * the read and the clear.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.binding.CheckButtonBindings;
import com.norlador.ui.common.CheckButton;
import com.norlador.ui.interview.Topic;

/**
 * Binds one topic chip: the button shows the topic's description and keeps its selected flag in
 * both directions. Dirty bits are 0x1 description, 0x2 selected, 0x4 a new item and 0x8 the full
 * rebind.
 */
public class InterviewTopicItemBinding extends android.databinding.ViewDataBinding {

    /**
     * With no includes and no id'd views, mapBindings finds only the root, which is the button
     * itself.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CheckButton topicButton;
    // variables
    private Topic interviewItem;

    // A click on the button writes its state back into interviewItem.selected.
    private android.databinding.InverseBindingListener topicButtonCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The button's state is read first; when the item or its selected field is null the
            // click is dropped and the model is unchanged.
            boolean checked = topicButton.isChecked();
            Topic interviewItem = InterviewTopicItemBinding.this.interviewItem;
            if (interviewItem != null && interviewItem.selected != null) {
                // This set notifies the observer in slot 1, which marks 0x2 and schedules a pass
                // that writes the same value back to the button.
                interviewItem.selected.set(checked);
            }
        }
    };

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1;

    public InterviewTopicItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 is interviewItem.description and 1 interviewItem.selected.
        super(bindingComponent, root, 2);
        // 1 is the number of view slots, here just the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.topicButton = (CheckButton) bindings[0];
        // The layout's marker tag has served its purpose once the view is mapped; bind() checks it
        // only before construction.
        this.topicButton.setTag(null);
        setRootTag(root);
        // The first pass is the full rebind, the only one that attaches
        // topicButtonCheckedAttrChanged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: every mask in executeBindings includes 0x8, so this bit
            // alone re-runs all of them.
            dirtyFlags = 0x8L;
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
        // Only id 19 is held here; any other id returns false.
        switch (variableId) {
            // interviewItem
            case 19 :
                setInterviewItem((Topic) variable);
                return true;
        }
        return false;
    }

    public void setInterviewItem(Topic interviewItem) {
        this.interviewItem = interviewItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Reports the variable change under the same id setVariable accepts, then schedules the
        // pass that reads the new item.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true lets the base class schedule a rebind for the bit just set.
        switch (localFieldId) {
            case 0 :
                return onChangeInterviewItemDescription((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeInterviewItemSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInterviewItemDescription(ObservableField<String> InterviewItemDescription, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField sends; any other property id
        // is ignored and returns false.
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
    private boolean onChangeInterviewItemSelected(ObservableBoolean InterviewItemSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> interviewItemDescription = null;
        String interviewItemDescriptionGet = null;
        ObservableBoolean interviewItemSelected = null;
        boolean interviewItemSelectedGet = false;
        Topic interviewItem = this.interviewItem;

        // 0xd is description, a new item and the full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            if (interviewItem != null) {
                // read interviewItem.description
                interviewItemDescription = interviewItem.description;
            }
            // Registering on every re-read moves the observer to the current item's description;
            // passing null when there is no item drops the old registration. Example: dirty 0x4
            // (new item) gives 0x4 & 0xd = 4, so this runs, and 0x4 & 0xe = 4, so selected is
            // re-read too.
            updateRegistration(0, interviewItemDescription);
            if (interviewItemDescription != null) {
                interviewItemDescriptionGet = interviewItemDescription.get();
            }
        }
        // 0xe is selected, a new item and the full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            if (interviewItem != null) {
                // read interviewItem.selected
                interviewItemSelected = interviewItem.selected;
            }
            // Same registration step for selected. Example: dirty 0x1 alone gives 0x1 & 0xe = 0,
            // so selected is neither re-read nor re-registered.
            updateRegistration(1, interviewItemSelected);
            if (interviewItemSelected != null) {
                interviewItemSelectedGet = interviewItemSelected.get();
            }
        }
        // Gated by the same mask as the read, because when it was skipped
        // interviewItemDescriptionGet is still null and writing it would blank the button.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.topicButton, interviewItemDescriptionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null item or selected field leaves the value false, so the button shows unchecked.
            this.topicButton.setChecked(interviewItemSelectedGet);
        }
        // The listener is attached once, on the full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            CheckButtonBindings.setCheckedListener(this.topicButton, null, topicButtonCheckedAttrChanged);
        }
    }

    public static InterviewTopicItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static InterviewTopicItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.interview_topic_item, root, attachToRoot, bindingComponent);
    }
    public static InterviewTopicItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from interview_topic_item carries this tag; any other view throws
        // instead of being bound.
        if (!"layout/interview_topic_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InterviewTopicItemBinding(bindingComponent, view);
    }
}
