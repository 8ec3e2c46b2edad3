/*
 * Keeps a two-field name form and a SignUpViewModel in step in both directions. Text typed into
 * either EditText goes through an InverseBindingListener into the view model's setter. View-model
 * changes set dirty bits, and executeBindings() turns those bits into setText and error-resource
 * calls on the matching views. Each TextInputLayout shows the error resource held in an
 * ObservableInt on the view model, observed under local ids 0 and 1. When a field loses focus, its
 * validation runs through _internalCallbackRun(int). Typed text and focus changes reach nothing
 * until setViewModel() has run, because both listeners and the callback check for a null view
 * model first.
 */
package com.norlador.databinding;

import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.norlador.R;

public class SignUpNameBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.Runnable.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the next button is located by id, and it lands in slot 5 of the mapBindings array;
        // the other five views are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next, 5);
    }

    public final EditText firstNameEdit;
    public final EditText lastNameEdit;
    public final Button nextButton;
    private final TextInputLayout firstNameLayout;
    private final TextInputLayout lastNameLayout;
    private final FrameLayout buttonContainer;
    private final Runnable firstNameCallback;
    private final Runnable lastNameCallback;
    private com.norlador.ui.interview.SignUpViewModel viewModel;
    /**
     * Pushes the first-name field's current text into the view model on each text change, once
     * executeBindings() has attached it as a text watcher; text typed while no view model is set
     * is dropped, not buffered.
     */
    private android.databinding.InverseBindingListener firstNameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String firstNameData = android.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEdit);
            com.norlador.ui.interview.SignUpViewModel viewModel = SignUpNameBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setFirstName(firstNameData);
            }
        }
    };
    /**
     * Works like the first-name listener but for the last-name field and setLastName();
     * executeBindings() attaches it in the same full-rebind pass.
     */
    private android.databinding.InverseBindingListener lastNameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String lastNameData = android.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEdit);
            com.norlador.ui.interview.SignUpViewModel viewModel = SignUpNameBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setLastName(lastNameData);
            }
        }
    };

    /**
     * Dirty bits: 0x1 firstNameError, 0x2 lastNameError, 0x4 view model replaced or fully changed,
     * 0x8 view-model field 5 (firstName), 0x10 field 7 (lastName), 0x20 full rebind. Starts as all
     * ones, and the constructor's invalidateAll() replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public SignUpNameBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 must cover local field ids 0, 1 and 2 dispatched in onFieldChange(int, Object, int).
        super(bindingComponent, root, 3);
        // Six slots: 0 the root container, 1 and 3 the layouts, 2 and 4 the edit texts, 5 the next
        // button; the casts below rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.firstNameEdit = (android.widget.EditText) bindings[2];
        // Tags are cleared on every mapped view except nextButton, which was located by id rather
        // than by tag.
        this.firstNameEdit.setTag(null);
        this.lastNameEdit = (android.widget.EditText) bindings[4];
        this.lastNameEdit.setTag(null);
        this.buttonContainer = (android.widget.FrameLayout) bindings[0];
        this.buttonContainer.setTag(null);
        this.firstNameLayout = (android.support.design.widget.TextInputLayout) bindings[1];
        this.firstNameLayout.setTag(null);
        this.lastNameLayout = (android.support.design.widget.TextInputLayout) bindings[3];
        this.lastNameLayout.setTag(null);
        this.nextButton = (android.widget.Button) bindings[5];
        setRootTag(root);
        // The second argument is the id switched on in _internalCallbackRun(int sourceId). Swapping 1 and 2 would
        // swap the focus-lost handlers.
        this.lastNameCallback = new android.databinding.generated.callback.Runnable(this, 2);
        this.firstNameCallback = new android.databinding.generated.callback.Runnable(this, 1);
        // Schedules the first executeBindings(). With only 0x20 set, that pass attaches the
        // listeners, and because 0x20 is in every mask it also reads every value from the view
        // model, or uses the defaults when none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this method sets 0x20, so the focus and text listeners in executeBindings() are attached once
            // per full rebind, not on every change.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unconsumed bit counts as pending; executeBindings() zeroes the field, so this
            // returns false right after a pass until the next change or invalidation.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 19 belongs to this layout; any other id returns false so the caller
        // knows it was not applied, and a value of the wrong type throws ClassCastException at the
        // cast.
        switch (variableId) {
            case 19:
                setViewModel((com.norlador.ui.interview.SignUpViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.norlador.ui.interview.SignUpViewModel ViewModel) {
        // Moves observation under local id 2 to the new view model, so its property notifications
        // reach onChangeViewModel() and the previous one's no longer do.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Every mask in executeBindings() includes 0x4, so a new view model refreshes all bound values.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 19 changed; the rebind request that
        // follows queues executeBindings().
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id it was registered under: 0 the first-name error, 1 the
        // last-name error, 2 the view model. A true return means a dirty bit was set, and the base
        // class then requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFirstNameError((android.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeLastNameError((android.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModel((com.norlador.ui.interview.SignUpViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstNameError(android.databinding.ObservableInt FirstNameError, int fieldId) {
        // fieldId 0 is the whole-object notification an ObservableInt sends when its value is set;
        // any other id sets no bit and returns false.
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

    private boolean onChangeLastNameError(android.databinding.ObservableInt LastNameError, int fieldId) {
        // Same pattern as onChangeFirstNameError(), but sets 0x2, which among the update masks
        // only 0x26 contains.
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
        switch (fieldId) {
            // A whole-object notification from the view model is treated like replacing it, so 0x4
            // refreshes every bound value. Fields other than 0, 5 and 7 set nothing and return
            // false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Field 7 feeds the lastName mask 0x34 and field 5 feeds the firstName mask 0x2c. Keep
            // these bits in step with the masks in executeBindings().
            case 7: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 5: {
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
        // Values stay at null or 0 unless their mask matches, and those defaults are what the view
        // updates receive.
        long dirtyFlags = 0;
        String viewModelFirstName = null;
        int viewModelFirstNameErrorErrorResource = 0;
        int viewModelLastNameErrorErrorResource = 0;
        com.norlador.ui.interview.SignUpViewModel viewModel = this.viewModel;
        android.databinding.ObservableInt viewModelFirstNameError = null;
        String viewModelLastName = null;
        android.databinding.ObservableInt viewModelLastNameError = null;

        // Flags are read and zeroed together under the lock, so a change that arrives mid-pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads happen in this block and all view updates come afterwards; each read uses the
        // same mask as the update that consumes it. Example: a field-7 notification leaves only
        // 0x10, which matches 0x34 alone, so only lastNameEdit is rewritten while the errors and
        // the first name stay as they are.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {

                    // read viewModel.firstNameError
                    viewModelFirstNameError = (viewModel != null) ? viewModel.firstNameError : null;
                    // Moves observation id 0 to the current view model's error holder, so after a
                    // view-model swap the old holder's changes no longer set 0x1.
                    updateRegistration(0, viewModelFirstNameError);

                    // With no view model or no holder, the resource stays 0, and bindErrorResource
                    // receives that 0.
                    if (viewModelFirstNameError != null) {
                        // read the error resource of viewModel.firstNameError
                        viewModelFirstNameErrorErrorResource = viewModelFirstNameError.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.lastName
                    viewModelLastName = (viewModel != null) ? viewModel.getLastName() : null;
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    // read viewModel.firstName
                    viewModelFirstName = (viewModel != null) ? viewModel.getFirstName() : null;
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    // read viewModel.lastNameError
                    viewModelLastNameError = (viewModel != null) ? viewModel.lastNameError : null;
                    // Moves observation id 1 the same way, so only the current last-name error
                    // holder sets 0x2.
                    updateRegistration(1, viewModelLastNameError);

                    if (viewModelLastNameError != null) {
                        // read the error resource of viewModel.lastNameError
                        viewModelLastNameErrorErrorResource = viewModelLastNameError.get();
                    }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEdit, viewModelFirstName);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Losing focus runs firstNameCallback, which calls back into _internalCallbackRun(1);
            // between focus changes, the text watcher keeps the view model updated on every edit.
            com.norlador.binding.ViewBindings.setOnFocusLost(this.firstNameEdit, this.firstNameCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, null,
                    null, null, firstNameListener);
            com.norlador.binding.ViewBindings.setOnFocusLost(this.lastNameEdit, this.lastNameCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null,
                    null, null, lastNameListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEdit, viewModelLastName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Runs when the first-name error, the view model or a full rebind is dirty, and passes
            // resource 0 when no value was available.
            com.norlador.binding.TextInputBindings.bindErrorResource(this.firstNameLayout, viewModelFirstNameErrorErrorResource);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.norlador.binding.TextInputBindings.bindErrorResource(this.lastNameLayout, viewModelLastNameErrorErrorResource);
        }
    }

    /**
     * Runs the validation for whichever field lost focus: source 1 the first name, source 2 the
     * last name. The returned boolean is not used here, nothing happens when no view model is set,
     * and any other source id does nothing.
     */
    @Override
    public final void _internalCallbackRun(int sourceId) {
        // localize variables for thread safety
        boolean viewModelNonNull = false;
        com.norlador.ui.interview.SignUpViewModel viewModel;
        switch (sourceId) {
            case 1: {
                viewModel = this.viewModel;
                // viewmodel != null
                viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.isFirstNameValid();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                // viewmodel != null
                viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.isLastNameValid();
                }
                break;
            }
        }
    }

    /**
     * Accepts only a root tagged with this layout's tag and throws RuntimeException otherwise,
     * including when the tag is null; on success the constructor maps the views and schedules the
     * first full pass.
     */
    public static SignUpNameBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_sign_up_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SignUpNameBinding(bindingComponent, view);
    }

}
