/*
 * Binds a LinearLayout with a title and a subtitle TextView to a PromptItem whose title and
 * startTime are observable fields. executeBindings() registers those fields under local ids 0 and
 * 1, so a change to either one sets its own dirty bit through onFieldChange. setViewModel sets bit
 * 0x4 and invalidateAll sets bit 0x8. executeBindings() clears the bits under the lock and
 * re-reads only the fields whose mask matches. It writes the title as it is and writes the start
 * time as the month name, a newline and the day of the month.
 */
package com.norlador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlador.ui.workout.PromptItem;

public class WorkoutPromptBinding extends android.databinding.ViewDataBinding { 

    private static final android.databinding.ViewDataBinding.IncludedLayouts  includes = null;

    private static final SparseIntArray viewsWithIds = null;

    private final LinearLayout root;
    private final TextView subtitleText;
    private final TextView titleText;

    private PromptItem viewModel;

    // bits of the bindings that still have to be evaluated; -1 marks all of them
    private long mDirtyFlags = -1L;

    public WorkoutPromptBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two local field ids: 0 for title and 1 for date, as dispatched in onFieldChange(int, Object, int).
        super(bindingComponent, root, 2);
        // The array has three slots: the root at 0, the subtitle at 1 and the title at 2. No views
        // are mapped by id alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full rebind. It falls inside both mask 0xd and mask 0xe, so both
                // texts are rewritten.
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
            case 19 : // viewModel
                setViewModel((PromptItem) variable);
        
            return true;
        }
        return false;
    }

    public void setViewModel(PromptItem ViewModel) {
        // No registration happens here. The fields inside the item are registered during
        // executeBindings(), after bit 0x4 makes both sections re-read them.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The raw casts rely on executeBindings() registering only ObservableField objects
                // under these two ids.
                return onChangeTitle((android.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeDate((android.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 sets bit 0x1, which falls only in the title mask 0xd. Any
                        // other field id returns false and marks nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDate(android.databinding.ObservableField<org.joda.time.DateTime> Date, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 falls only in mask 0xe, so a new start time rewrites the
                        // subtitle and leaves the title alone.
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
        String viewModelTitleGet = null;
        String subtitleTextValue = null;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes arriving during executeBindings() set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String monthLine = null;
        org.joda.time.DateTime viewModelDateGet = null;
        android.databinding.ObservableField<org.joda.time.DateTime> viewModelDate = null;
        java.lang.String monthName = null;
        java.lang.String dayOfMonth = null;
        PromptItem viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers a title change, a new view model or a full rebind. For example,
                // flags of 0x1 give 0x1 & 0xd = 0x1, so the title is re-read, while 0x1 & 0xe = 0
                // skips the date.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Registering under local id 0 on each title pass ties later changes of
                        // whichever title field the current item holds to onChangeTitle.
                        updateRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }

            // Mask 0xe covers a start-time change, a new view model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.startTime
                            viewModelDate = viewModel.startTime;
                        }
                        // Registering under local id 1 links the current item's startTime field to
                        // onChangeDate.
                        updateRegistration(1, viewModelDate);


                        if (viewModelDate != null) {
                            // read viewModel.startTime.get()
                            viewModelDateGet = viewModelDate.get();
                        }


                    // If startTime is null, both parts stay null, and the string concatenation
                    // below writes the word null for each part. For example, a date on the 5th of
                    // March in an English locale gives "March\n5".
                    if (viewModelDateGet != null) {
                        // the date formatted with "d"
                        dayOfMonth = viewModelDateGet.toString("d");
                        // the date formatted with "MMMM"
                        monthName = viewModelDateGet.toString("MMMM");
                    }


                        // "MMMM" part + "\n"
                        monthLine = monthName + "\n";
                        // "MMMM" part + "\n" + "d" part
                        subtitleTextValue = monthLine + dayOfMonth;
            }
        }
        // Each text is set only when its own mask matches, so a change to the title alone never
        // touches the subtitle.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    public static WorkoutPromptBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws a
        // RuntimeException that names the tag it found.
        if (!"layout/workout_prompt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WorkoutPromptBinding(bindingComponent, view);
    }
}
