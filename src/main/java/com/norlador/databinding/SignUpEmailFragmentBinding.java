/*
 * Two-way binds an email form to a SignUpViewModel. The model's email fills the EditText, and
 * edits flow back through inverseBindingListener into setEmail(). The model's emailError
 * (ObservableInt) drives the TextInputLayout error through TextInputBindings.bindErrorResource,
 * and its emailChecking (ObservableBoolean) disables both buttons while true. setViewModel() and
 * the change callbacks for the three observed objects (local ids 0 to 2) set dirty bits and
 * request a rebind. executeBindings() reads only the inputs those bits call for and updates only
 * the matching views.
 */
package com.norlador.databinding;

import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.norlador.binding.TextInputBindings;
import com.norlador.ui.interview.SignUpViewModel;

public class SignUpEmailFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * null: no view is located by id, and the five slots are filled without an id table.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final EditText editText;
    private final FrameLayout frameLayout;
    private final TextInputLayout textInputLayout;
    public final Button primaryButton;
    public final Button secondaryButton;
    private SignUpViewModel viewModel;
    // Writes the edited text back into viewModel.email
    private android.databinding.InverseBindingListener inverseBindingListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String. If no model is set, the edit is dropped rather
            // than kept.
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(SignUpEmailFragmentBinding.this.editText);
            SignUpViewModel viewModel = SignUpEmailFragmentBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setEmail(callbackArg_0);
            }
        }
    };

    /**
     * Bits: 0x1 emailError value, 0x2 emailChecking value, 0x4 model set or model field 0, 0x8
     * model field 4, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public SignUpEmailFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 local observable slots: 0 emailError, 1 emailChecking, 2 the view model.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editText = (EditText) bindings[3];
        this.editText.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.textInputLayout = (TextInputLayout) bindings[2];
        this.textInputLayout.setTag(null);
        this.primaryButton = (Button) bindings[4];
        this.primaryButton.setTag(null);
        this.secondaryButton = (Button) bindings[1];
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask and is the only bit that attaches the text watcher, so the
            // first pass does everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 19 is accepted. Any other id returns false, and a wrong type throws at
        // the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewModel(((SignUpViewModel) (variable)));
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(SignUpViewModel ViewModel) {
        // Local id 2 routes the model's own notifications to onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in 0x1c, 0x15 and 0x16, so a new model refreshes the email text, the error
            // and the button states, but does not attach the watcher again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmailError(((android.databinding.ObservableInt) object), fieldId);
            case 1:
                return onChangeEmailChecking(((android.databinding.ObservableBoolean) object), fieldId);
            case 2:
                return onChangeViewModel(((SignUpViewModel) object), fieldId);
        }
        return false;
    }

    private boolean onChangeEmailError(android.databinding.ObservableInt EmailError, int fieldId) {
        // Only field id 0 is handled. 0x1 lies only in mask 0x15, so it refreshes the error and
        // nothing else.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEmailChecking(android.databinding.ObservableBoolean EmailChecking, int fieldId) {
        // 0x2 lies only in mask 0x16, so it refreshes the buttons' enabled state alone.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(SignUpViewModel ViewModel, int fieldId) {
        // Field 4 sets 0x8, which lies only in mask 0x1c, so it re-reads and re-sets the email
        // text without touching the error or the buttons.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 4: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        int viewModelEmailErrorGet = 0;
        android.databinding.ObservableInt viewModelEmailError = null;
        android.databinding.ObservableBoolean viewModelEmailChecking = null;
        SignUpViewModel viewModel = this.viewModel;
        boolean viewModelEmailNotChecking = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The email is read for 0x4, 0x8 or 0x10. A null model leaves it null.
            if ((dirtyFlags & 0x1cL) != 0) if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }


            // With a null model or a null emailError, viewModelEmailErrorGet stays 0 and that 0 is
            // what bindErrorResource receives.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read viewModel.emailError
                    viewModelEmailError = (viewModel != null) ? viewModel.emailError : viewModelEmailError;

                // Id 0 is the local field id routed to onChangeEmailError. It is refreshed whenever
                // emailError may have been replaced.
                updateRegistration(0, viewModelEmailError);


                    // read viewModel.emailError.get()
                    viewModelEmailErrorGet = (viewModelEmailError != null) ? viewModelEmailError.get() : viewModelEmailErrorGet;
            }
            // A null emailChecking counts as not checking, so both buttons stay enabled;
            // emailChecking true disables both.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read viewModel.emailChecking
                    viewModelEmailChecking = (viewModel != null) ? viewModel.emailChecking : viewModelEmailChecking;

                // Id 1 is the local field id routed to onChangeEmailChecking.
                updateRegistration(1, viewModelEmailChecking);


                    // read viewModel.emailChecking != null ? !viewModel.emailChecking.get() : true
                    viewModelEmailNotChecking = (viewModelEmailChecking != null) ? !viewModelEmailChecking.get() : true;
            }
        }

        // Runs on 0x4, 0x8 or 0x10. An edit that reaches setEmail() comes back here only if the
        // model then reports field 4 or 0.
        if ((dirtyFlags & 0x1cL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelEmail);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Only invalidateAll() sets 0x10, so the inverse listener is attached on a full rebind, not on
                // every email change.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, inverseBindingListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // Gets the int read above, which is 0 when the model or the field is null.
                TextInputBindings.bindErrorResource(this.textInputLayout, viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // Both buttons share one condition, so they are always enabled or disabled
                // together.
                this.primaryButton.setEnabled(viewModelEmailNotChecking);
                this.secondaryButton.setEnabled(viewModelEmailNotChecking);
        }
    }

    public static SignUpEmailFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws before any slot is cast.
        if (!"layout/fragment_sign_up_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SignUpEmailFragmentBinding(bindingComponent, view);
    }
}
