/*
 * Binds a CurioViewModel to the curio_viewer layout, which holds a loading spinner, a WebView that
 * shows the curio's HTML, and a second spinner shown while no curio is present. Both setViewModel
 * and a property change on the observed model set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the object's lock and updates only the
 * views whose inputs are marked dirty. The model is watched in observable slot 0, so onFieldChange
 * routes its notifications to onChangeViewModel. Instances come from inflate, or from bind, which
 * accepts only a root view tagged for this layout.
 */
package com.norlador.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.norlador.R;
import com.norlador.binding.HtmlBindings;
import com.norlador.rest.model.Curio;
import com.norlador.ui.dailycurio.CurioViewModel;

public class CurioViewerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ProgressBar progressBar;
    public final ProgressBar webProgressBar;
    public final WebView webView;
    private final FrameLayout container;
    private CurioViewModel mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8, the bit that
     * forces every view to be rebound.
     */
    private long mDirtyFlags = -1L;

    public CurioViewerBinding(DataBindingComponent bindingComponent, View rootView) {
        // The 1 is the number of observable slots; slot 0 holds the view model registered in
        // setViewModel.
        super(bindingComponent, rootView, 1);
        // The array holds four views, and the casts below fix index 0 as the container, 1 as the
        // web view, 2 as the loading spinner and 3 as the web spinner; each view's tag is cleared
        // once it is captured.
        Object[] bindings = mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.webProgressBar = (ProgressBar) bindings[3];
        this.webProgressBar.setTag(null);
        this.webView = (WebView) bindings[1];
        this.webView.setTag(null);
        setRootTag(rootView);
        // Sets the full-rebind bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone matches both mask 13 and mask 11 in
            // executeBindings, so every view is refreshed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a rebind is queued that executeBindings has not yet
            // consumed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 19 is recognised; any other id is left unapplied and the call returns
        // false.
        switch (variableId) {
            case 19:
                setViewModel((CurioViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CurioViewModel ViewModel) {
        // Moves observation in slot 0 to the new model, so later property changes on it reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 falls in both masks, so a new model refreshes the spinner, the web views and
            // the HTML.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so notifications for any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CurioViewModel) object, fieldId);
            default:
                return false;
        }
    }

    // Dirty bits: 1 = whole view model, 2 = field 3, 4 = field 8
    private boolean onChangeViewModel(CurioViewModel ViewModel, int fieldId) {
        // Field 0 means every property may have changed, so it sets the whole-model bit; fields
        // other than 0, 3 and 8 return false and cause no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 3:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 8:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the bits in one locked step, so a change that arrives while views
            // are being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int progressBarVisibility = 0;
        CurioViewModel viewModel = this.mViewModel;
        Curio viewModelCurio;
        int webViewVisibility;
        int webProgressBarVisibility;
        if ((15 & dirtyFlags) != 0) {
            // 13: loading state may have changed
            if ((13 & dirtyFlags) != 0) {
                boolean viewModelLoading;
                // A null model counts as not loading, so the spinner is hidden.
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading();
                } else {
                    viewModelLoading = false;
                }
                if ((13 & dirtyFlags) != 0) {
                    if (viewModelLoading) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if (viewModelLoading) {
                    progressBarVisibility = View.VISIBLE;
                } else {
                    progressBarVisibility = View.GONE;
                }
            } else {
                progressBarVisibility = 0;
            }
            // 11: curio may have changed
            if ((11 & dirtyFlags) != 0) {
                // A null model gives a null curio, which then takes the empty-curio path below.
                if (viewModel != null) {
                    viewModelCurio = viewModel.getCurio();
                } else {
                    viewModelCurio = null;
                }
                boolean viewModelCurioNotNull = viewModelCurio != null;
                boolean viewModelCurioNull = viewModelCurio == null;
                if ((11 & dirtyFlags) != 0) {
                    if (viewModelCurioNotNull) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if ((11 & dirtyFlags) != 0) {
                    if (viewModelCurioNull) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // Example: a null curio gives the web view INVISIBLE and the web spinner VISIBLE,
                // while a loaded curio gives the web view VISIBLE and the spinner GONE; INVISIBLE
                // keeps the web view's space in the layout while it waits.
                webViewVisibility = viewModelCurioNotNull ? View.VISIBLE : View.INVISIBLE;
                webProgressBarVisibility = viewModelCurioNull ? View.VISIBLE : View.GONE;
            } else {
                webViewVisibility = 0;
                webProgressBarVisibility = 0;
                viewModelCurio = null;
            }
        } else {
            webViewVisibility = 0;
            webProgressBarVisibility = 0;
            viewModelCurio = null;
        }
        // Mask 13 (bits 1, 4 and 8) guards the loading spinner, so a curio change alone (bit 2)
        // leaves the spinner untouched.
        if ((13 & dirtyFlags) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // Mask 11 (bits 1, 2 and 8) guards the curio views, so a loading change alone (bit 4) does
        // not reload the HTML.
        if ((11 & dirtyFlags) != 0) {
            this.webProgressBar.setVisibility(webProgressBarVisibility);
            this.webView.setVisibility(webViewVisibility);
            // Receives the curio even when it is null.
            HtmlBindings.bindHtml(this.webView, viewModelCurio);
        }
    }

    public static CurioViewerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CurioViewerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.curio_viewer, root, attachToRoot, component);
    }

    public static CurioViewerBinding bind(View view, DataBindingComponent component) {
        // Only a root tagged for this layout is accepted; any other view raises a RuntimeException
        // that names its tag.
        if ("layout/curio_viewer_0".equals(view.getTag())) {
            return new CurioViewerBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
