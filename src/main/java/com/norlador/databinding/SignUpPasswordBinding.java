/*
 * Binds a password form to a SignUpViewModel. The password EditText is kept in step both ways, the
 * submit button is disabled while the view model's passwordSubmitting flag is true, and the
 * password error resource is shown on its TextInputLayout. Observed objects set dirty bits through
 * onFieldChange(), and executeBindings() reads only the values whose masks match before updating
 * the views. The text watcher and the link movement on the error text are applied once per full
 * rebind, which the constructor requests through invalidateAll().
 */
package com.norlador.databinding;

import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Field ids observed: 0 submitting, 1 passwordError, 2 the view model.
 */
public class SignUpPasswordBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so every view is found by its tag, and each one has its tag cleared below.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final EditText passwordEdit;
    public final Button submitButton;
    private final TextInputLayout passwordLayout;
    private final FrameLayout buttonContainer;
    private final TextView errorText;
    private com.norlador.ui.interview.SignUpViewModel viewModel;
    /**
     * Copies the field's text into setPassword() on each change once executeBindings() has
     * attached it; with no view model set, the text is not recorded.
     */
    private android.databinding.InverseBindingListener passwordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordData = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            com.norlador.ui.interview.SignUpViewModel viewModel = SignUpPasswordBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setPassword(passwordData);
            }
        }
    };

    /**
     * Dirty bits: 0x1 submitting, 0x2 passwordError, 0x4 view model, 0x8 view-model field 9
     * (password), 0x10 full rebind, which only invalidateAll() sets.
     */
    private long mDirtyFlags = -1L;

    public SignUpPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // Five slots: 0 the container, 1 the layout, 2 the edit text, 3 the error text, 4 the
        // submit button; the casts below rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.submitButton = (android.widget.Button) bindings[4];
        this.submitButton.setTag(null);
        this.buttonContainer = (android.widget.FrameLayout) bindings[0];
        this.buttonContainer.setTag(null);
        this.passwordLayout = (android.support.design.widget.TextInputLayout) bindings[1];
        this.passwordLayout.setTag(null);
        this.errorText = (android.widget.TextView) bindings[3];
        this.errorText.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[2];
        this.passwordEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 19 is accepted; any other id returns false, and a value that is not a
        // SignUpViewModel fails the cast.
        switch (variableId) {
            case 19:
                setViewModel((com.norlador.ui.interview.SignUpViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting 0x4 hits every mask in executeBindings(), so button state, error and text are all recomputed.
     */
    public void setViewModel(com.norlador.ui.interview.SignUpViewModel ViewModel) {
        // Moves observation id 2 to the new view model, so its notifications reach
        // onChangeViewModel().
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the submitting flag, 1 the password error, 2 the view model; a true return
        // means a bit was set and a rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeSubmitting((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangePasswordError((android.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModel((com.norlador.ui.interview.SignUpViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSubmitting(android.databinding.ObservableBoolean Submitting, int fieldId) {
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

    private boolean onChangePasswordError(android.databinding.ObservableInt PasswordError, int fieldId) {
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

    private boolean onChangeViewModel(com.norlador.ui.interview.SignUpViewModel ViewModel, int fieldId) {
        // A whole-object change refreshes everything through 0x4. Field 9 sets only 0x8, which
        // only mask 0x1c contains, so only the password text is rewritten; other fields return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 9: {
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
        // Flags are read and zeroed together under the lock, so a change during the pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelSubmitting = null;
        boolean submitEnabled = false;
        String viewModelPassword = null;
        com.norlador.ui.interview.SignUpViewModel viewModel = this.viewModel;
        int viewModelPasswordErrorGet;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 combines the submitting bit, the view-model bit and the full-rebind bit, the
            // same mask that gates setEnabled below.
            if ((dirtyFlags & 0x15L) != 0) {
                // read viewModel.submitting
                viewModelSubmitting = (viewModel != null) ? viewModel.passwordSubmitting : null;
                // Moves observation id 0 to the current view model's passwordSubmitting, so
                // toggling it sets 0x1.
                updateRegistration(0, viewModelSubmitting);

                // the button is enabled while nothing is being submitted
                submitEnabled = (viewModelSubmitting != null) ? !viewModelSubmitting.get() : true;
            }
            // With no view model the password stays null, and setText receives that null.
            if ((dirtyFlags & 0x1cL) != 0 && viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.getPassword();
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read viewModel.passwordError
                android.databinding.ObservableInt viewModelPasswordError = (viewModel != null) ? viewModel.passwordError : null;
                updateRegistration(1, viewModelPasswordError);

                // A missing view model or error holder leaves the resource at 0, which is still
                // passed to bindErrorResource.
                if (viewModelPasswordError != null) {
                    // read the error resource of viewModel.passwordError
                    viewModelPasswordErrorGet = viewModelPasswordError.get();
                } else {
                    viewModelPasswordErrorGet = 0;
                }
            } else {
                viewModelPasswordErrorGet = 0;
            }
        } else {
            // No bit was set, so none of the updates below runs and these defaults go unused.
            submitEnabled = false;
            viewModelPasswordErrorGet = 0;
            viewModelPassword = null;
        }

        if ((dirtyFlags & 0x15L) != 0) {

            // Example: passwordSubmitting set to true gives submitEnabled false and a disabled
            // button; setting it back to false sends a 0x1 notification that re-enables it. With
            // no holder at all, the button is enabled.
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.norlador.binding.TextInputBindings.bindErrorResource(this.passwordLayout, viewModelPasswordErrorGet);
        }
        // Runs only when 0x10 is set, so the link movement and the text watcher are applied once
        // per full rebind, not on each change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.norlador.binding.TextStyleBindings.bindLinkMovement(this.errorText, true);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null,
                    null, null, passwordListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPassword);
        }
    }

    /**
     * Throws RuntimeException unless the root carries this layout's tag; otherwise builds the
     * binding, which schedules its first full pass.
     */
    public static SignUpPasswordBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_sign_up_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SignUpPasswordBinding(bindingComponent, view);
    }

}
