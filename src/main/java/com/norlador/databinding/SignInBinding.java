/*
 * Binds a sign-in form to a SignInPresenter in both directions. Email and password text flows from
 * the presenter's ObservableFields into the EditTexts, and two inverse listeners write typed text
 * back into those fields. Five presenter observables are registered as local fields 0 to 4, and
 * their changes set dirty bits. executeBindings uses those bits to pick which view properties to
 * recompute: email text, error messages on the two input layouts, the enabled state of both
 * buttons, and the password's editor action. Email focus loss calls validateEmail and a sign-in
 * click calls onSignInClicked, through callback objects made once in the constructor.
 */
package com.norlador.databinding;

import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.norlador.R;
import com.norlador.ui.onboarding.SignInPresenter;
import com.norlador.binding.EditorActionBindings;

/**
 * The two listener interfaces let the callback objects forward events to _internalCallbackOnClick
 * and _internalCallbackOnFocusChange, along with the source id each one was built with.
 */
public class SignInBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnFocusChangeListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id entry; all seven views come from mapBindings by slot index and have
        // their tags cleared in the constructor.
        sViewsWithIds = null;
    }
    public final EditText email;
    private final ScrollView scrollView;
    private final TextInputLayout emailLayout;
    private final TextInputLayout passwordLayout;
    private final Button signInButton;
    public final EditText password;
    public final Button registerButton;
    /**
     * Both callbacks read mPresenter when an event fires, so swapping the presenter does not
     * require attaching them again.
     */
    private final View.OnFocusChangeListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Bits are 0x1 emailValid, 0x2 email, 0x4 loginResult, 0x8 enabled, 0x10 password, 0x20
     * presenter replaced, and 0x40 full rebind from invalidateAll(). 0x7f covers them all. Bits from 0x80 up
     * are set only in the local copy inside executeBindings().
     */
    private long mDirtyFlags;
    // variables
    private  SignInPresenter mPresenter;
    private PresenterRunnable presenterRunnable;
    /**
     * Attached as text watchers on a full rebind. Each one copies the widget's current text into
     * the matching presenter field.
     */
    private   android.databinding.InverseBindingListener emailListener;
    private   android.databinding.InverseBindingListener passwordListener;

    public SignInBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        // The EditText's text is read at the moment of change and set on presenter.email. If there
        // is no presenter or its email field is null, the typed text is not stored anywhere.
        this.emailListener = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of mPresenter.email.set(mPresenter.email.get())
                //         is mPresenter.email.set(callbackArg_0)
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(SignInBinding.this.email);
                // localize variables for thread safety
                 SignInPresenter presenter = mPresenter;
                android.databinding.ObservableField<java.lang.String> presenterEmail = null;
                boolean presenterEmailJavaLangObjectNull = false;



                presenterEmailJavaLangObjectNull = (presenter) != (null);
                if (presenterEmailJavaLangObjectNull) {


                    presenterEmail = presenter.email;

                    presenterEmailJavaLangObjectNull = (presenterEmail) != (null);
                    if (presenterEmailJavaLangObjectNull) {





                        // Setting the field notifies this binding through field 1, which sets 0x2
                        // and schedules a rebind that writes the text back to the same EditText.
                        presenterEmail.set(callbackArg_0);
                    }
                }
            }
        };
        // Same pattern for the password: the text goes into presenter.password, which is observed
        // as field 4 and sets bit 0x10.
        this.passwordListener = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of mPresenter.password.set(mPresenter.password.get())
                //         is mPresenter.password.set(callbackArg_0)
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(SignInBinding.this.password);
                // localize variables for thread safety
                 SignInPresenter presenter = mPresenter;
                android.databinding.ObservableField<java.lang.String> presenterPassword = null;
                boolean presenterPasswordJavaLangObjectNull = false;



                presenterPasswordJavaLangObjectNull = (presenter) != (null);
                if (presenterPasswordJavaLangObjectNull) {


                    presenterPassword = presenter.password;

                    presenterPasswordJavaLangObjectNull = (presenterPassword) != (null);
                    if (presenterPasswordJavaLangObjectNull) {





                        presenterPassword.set(callbackArg_0);
                    }
                }
            }
        };
        // Every bit stays set until invalidateAll() below replaces the flags with 0x40.
        this.mDirtyFlags = -1L;
        // 7 slots: the scroll view root at 0, email layout 1, email 2, password layout 3, password
        // 4, sign-in button 5, register button 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.email = (EditText) bindings[2];
        this.email.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.emailLayout = (TextInputLayout) bindings[1];
        this.emailLayout.setTag(null);
        this.passwordLayout = (TextInputLayout) bindings[3];
        this.passwordLayout.setTag(null);
        this.signInButton = (Button) bindings[5];
        this.signInButton.setTag(null);
        this.password = (EditText) bindings[4];
        this.password.setTag(null);
        this.registerButton = (Button) bindings[6];
        this.registerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnFocusChangeListener(this, 1);
        // Ids 1 and 2 come back as sourceId in the callback methods below; focus changes use 1 and
        // clicks use 2.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so a full rebind recomputes
                // every view property.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 19 :
                setViewModel((SignInPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * The presenter itself is not registered as an observable, so only this setter raises 0x20.
     * Changes inside the presenter arrive through the five observables registered in
     * executeBindings.
     */
    public void setViewModel(SignInPresenter viewModel) {
        this.mPresenter = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration calls in executeBindings: 0 emailValid, 1 email,
        // 2 loginResult, 3 enabled, 4 password.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailValid((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginResult((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler accepts only field id 0, the id an ObservableBoolean or ObservableField reports
     * when its value is set; any other id returns false and requests no rebind.
     */
    private boolean onChangeEmailValid(android.databinding.ObservableBoolean EmailValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmail(android.databinding.ObservableField<java.lang.String> Email, int fieldId) {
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
    private boolean onChangeLoginResult(android.databinding.ObservableBoolean LoginResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEnabled(android.databinding.ObservableBoolean Enabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePassword(android.databinding.ObservableField<java.lang.String> Password, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        android.databinding.ObservableBoolean emailValid = null;
        boolean loginResult = false;
        PresenterRunnable presenterOnSignInClicked = null;
        boolean emailNotValid = false;
        java.lang.String email = null;
        java.lang.String emailError = null;
        SignInPresenter presenter = mPresenter;
        boolean notEnabledData;
        java.lang.String passwordError;
        boolean enabledData;
        java.lang.String password;
        android.databinding.ObservableBoolean presenterLoginResult;
        android.databinding.ObservableBoolean presenterEnabled;

        // 0x7f is every bit that can be set from outside this method; with none of them set, all
        // view writes below are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x6d = 0x40|0x20|0x8|0x4|0x1. Email validity feeds both the email error and the
            // sign-in button, and the button also depends on loginResult and enabled.
            if ((dirtyFlags & 0x6dL) != 0) {
                if (presenter != null) {
                    // read presenter.emailValid
                    emailValid = presenter.emailValid;
                }
                // Registration runs even when the read gives null, so field 0 never stays attached
                // to an observable the presenter no longer exposes.
                updateRegistration(0, emailValid);

                boolean emailValidData;
                if (emailValid != null) {
                    // read presenter.emailValid.get()
                    emailValidData = emailValid.get();
                } else {
                    // A missing presenter or observable counts as false.
                    emailValidData = false;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (emailValidData) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                emailNotValid = !emailValidData;
                if ((dirtyFlags & 0x6dL) != 0) {
                    if (emailNotValid) {
                        // 0x100 records that the email is not valid; it is what triggers the
                        // loginResult read further down.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    emailError = emailValidData ? emailLayout.getResources().getString(R.string.error_invalid_email_format) : null;
                }
            }
            // 0x62: the email text changes only on an email change, a presenter swap or a full
            // rebind.
            if ((dirtyFlags & 0x62L) != 0) {
                android.databinding.ObservableField<java.lang.String> presenterEmail;
                if (presenter != null) {
                    // read presenter.email
                    presenterEmail = presenter.email;
                } else {
                    presenterEmail = null;
                }
                updateRegistration(1, presenterEmail);
                if (presenterEmail != null) {
                    // read presenter.email.get()
                    email = presenterEmail.get();
                }
            }
            // 0x60 is a presenter swap or a full rebind. With no presenter,
            // presenterOnSignInClicked stays null and that null is what the password's editor
            // action receives.
            if ((dirtyFlags & 0x60L) != 0 && presenter != null) {
                // the runnable is created once and reused with the current presenter
                PresenterRunnable runnable;
                if (presenterRunnable == null) {
                    runnable = new PresenterRunnable();
                    presenterRunnable = runnable;
                } else {
                    runnable = presenterRunnable;
                }
                presenterOnSignInClicked = runnable.withPresenter(presenter);
            }
            // 0x64: a loginResult change, a presenter swap or a full rebind.
            if ((dirtyFlags & 0x64L) != 0) {
                if (presenter != null) {
                    // read presenter.loginResult
                    presenterLoginResult = presenter.loginResult;
                } else {
                    presenterLoginResult = null;
                }
                updateRegistration(2, presenterLoginResult);
                if (presenterLoginResult != null) {
                    // read presenter.loginResult.get()
                    loginResult = presenterLoginResult.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (loginResult) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The error string appears when loginResult is true. Otherwise it is null, which
                // clears the password layout's error.
                passwordError = loginResult ? passwordLayout.getResources().getString(R.string.error_invalid_login) : null;
            } else {
                presenterLoginResult = null;
                passwordError = null;
            }
            // 0x68: the register button tracks only enabled. It is enabled when presenter.enabled
            // is false, and a missing presenter or observable also yields true.
            if ((dirtyFlags & 0x68L) != 0) {
                if (presenter != null) {
                    // read presenter.enabled
                    presenterEnabled = presenter.enabled;
                } else {
                    presenterEnabled = null;
                }
                updateRegistration(3, presenterEnabled);
                if (presenterEnabled != null) {
                    // read presenter.enabled.get()
                    enabledData = presenterEnabled.get();
                } else {
                    enabledData = false;
                }
                // read !presenter.enabled.get()
                notEnabledData = !enabledData;
            } else {
                presenterEnabled = null;
                notEnabledData = false;
                enabledData = false;
            }
            // 0x70: password text, refreshed on a password change, a presenter swap or a full
            // rebind.
            if ((dirtyFlags & 0x70L) != 0) {
                android.databinding.ObservableField<java.lang.String> presenterPassword;
                if (presenter != null) {
                    // read presenter.password
                    presenterPassword = presenter.password;
                } else {
                    presenterPassword = null;
                }
                updateRegistration(4, presenterPassword);
                if (presenterPassword != null) {
                    // read presenter.password.get()
                    password = presenterPassword.get();
                } else {
                    password = null;
                }
            } else {
                password = null;
            }
        } else {
            // When no source bit is set, none of the guarded writes below run, so these defaults
            // never reach a view.
            presenterEnabled = null;
            presenterLoginResult = null;
            notEnabledData = false;
            enabledData = false;
            password = null;
            passwordError = null;
        }
        // true when neither the email nor the login result is flagged
        boolean noInputErrors;
        // Runs only when the email was found not valid. loginResult is read again here because the
        // 0x64 block above may have been skipped for this pass.
        if ((dirtyFlags & 0x100L) != 0) {
            if (presenter != null) {
                presenterLoginResult = presenter.loginResult;
            }
            updateRegistration(2, presenterLoginResult);
            if (presenterLoginResult != null) {
                loginResult = presenterLoginResult.get();
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (loginResult) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            noInputErrors = !loginResult;
        } else {
            noInputErrors = false;
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            if (!emailNotValid) {
                noInputErrors = false;
            }
            if ((dirtyFlags & 0x6dL) != 0) {
                if (noInputErrors) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            noInputErrors = false;
        }
        // 0x400 is set only when noInputErrors ended true; only then is presenter.enabled read
        // again to decide the sign-in button.
        if ((dirtyFlags & 0x400L) != 0) {
            if (presenter != null) {
                presenterEnabled = presenter.enabled;
            }
            updateRegistration(3, presenterEnabled);
            notEnabledData = presenterEnabled != null ? !presenterEnabled.get() : !enabledData;
        }
        // The sign-in button is enabled only when a 0x6d bit is set, noInputErrors is true and
        // notEnabledData is true; in every other case it is false.
        boolean signInEnabled = (dirtyFlags & 0x6dL) != 0 ? noInputErrors ? notEnabledData : false : false;
        // 0x40 is set only by invalidateAll(), so the listeners are attached on a full rebind and not on later
        // passes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.email.setOnFocusChangeListener(mCallback1);
            // The three nulls leave the before, on and after text callbacks unset, so only the
            // inverse listener reacts to edits.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, null, null, null, emailListener);
            this.signInButton.setOnClickListener(mCallback2);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, passwordListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, email);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.emailLayout.setError(emailError);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.passwordLayout.setError(passwordError);
        }
        if ((dirtyFlags & 0x6dL) != 0) {

            this.signInButton.setEnabled(signInEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.password, password);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // EditorActionBindings receives the shared runnable, or null when there is no
            // presenter.
            EditorActionBindings.setOnEditorAction(this.password, presenterOnSignInClicked);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Mirrors notEnabledData: the register button is enabled when presenter.enabled is
            // false.
            this.registerButton.setEnabled(notEnabledData);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter.onSignInClicked()
        // presenter
        SignInPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Only mCallback2, with source id 2, sends clicks here, so sourceId is not checked. With
        // no presenter the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onSignInClicked();
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // presenter.validateEmail()
        // callbackArg_1 != true
        boolean focusLost = false;
        // presenter
        SignInPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // callbackArg_1 != true
        focusLost = (callbackArg_1) != (true);
        // Validation runs only when the email field loses focus (callbackArg_1 false), not when it
        // gains focus.
        if (focusLost) {


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.validateEmail();
            }
        }
    }

    public static SignInBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a missing or different tag, since equals on null is false.
        if (!"layout/activity_sign_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SignInBinding(bindingComponent, view);
    }

    /**
     * Adapts presenter.onSignInClicked() to a Runnable for the password's editor action. The
     * binding keeps one instance and retargets it on each rebind that sees a presenter.
     */
    public static class PresenterRunnable implements Runnable {
        private SignInPresenter presenter;
        public PresenterRunnable withPresenter(SignInPresenter value) {
            this.presenter = value;
            // Returning null for a null presenter means no runnable is handed out when there is no
            // presenter to call.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            presenter.onSignInClicked();
        }
    }
}
