/*
 * Keeps the views of a puzzle screen in step with a PuzzleViewModel. setViewModel registers the
 * model so that its property change events arrive in onFieldChange. Each setter or change event
 * sets a bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. The loading flag decides whether the
 * progress bar shows; whether a puzzle is present decides the loading bar, the web view's
 * visibility and the URL it is given.
 */
package com.norlador.databinding;

import android.view.View;

import com.norlador.R;
import com.norlador.ui.puzzle.PuzzleViewModel;

public class PuzzleViewerBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by their resource id rather than by a binding tag; R.id.error
     * goes to slot 5 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.error, 5);
    }
    // views
    public final android.widget.TextView errorText;
    public final android.widget.ProgressBar progressBar;
    private final android.widget.FrameLayout contentFrame;
    public final android.widget.ProgressBar loadingBar;
    public final android.widget.TextView messageView;
    public final android.webkit.WebView webView;
    // variables
    private PuzzleViewModel viewModel;

    /**
     * Bit set of pending updates, read and written only while holding this object's lock; the
     * all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    public PuzzleViewerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 1 reserves one observed-field slot, index 0, which setViewModel registers
        // the view model under.
        super(bindingComponent, root, 1);
        // Collects the 6 views of the layout into an array indexed by slot: slot 0 is the root
        // frame and slot 5 is the view found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // errorText is found by id, so unlike the tagged views below its tag is not cleared.
        this.errorText = (android.widget.TextView) bindings[5];
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        // Clears the binding tag once the view has been mapped, so the view's tag holds no binding
        // data afterwards.
        this.progressBar.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.loadingBar = (android.widget.ProgressBar) bindings[4];
        this.loadingBar.setTag(null);
        this.messageView = (android.widget.TextView) bindings[2];
        this.messageView.setTag(null);
        this.webView = (android.webkit.WebView) bindings[1];
        this.webView.setTag(null);
        setRootTag(root);
        // Forces one complete first pass, so every view is set even before a view model is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough to refresh everything, because each group mask used in
                // executeBindings (0xd, 0xb, 0x8) includes it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit has not yet been consumed by executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // viewModel
            case 19 :
                // Id 19 is the viewModel variable; any other id returns false so the caller can
                // tell the variable does not belong to this layout.
                setViewModel((PuzzleViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(PuzzleViewModel viewModel) {
        // Moves the change listener in slot 0 to the new model, so later property changes of that
        // model reach onFieldChange; a null model leaves no listener.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells any listeners of this binding that its viewModel variable has changed, before the
        // rebind is requested.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the view model, is observed; events from any other slot are ignored
                // and false is returned.
                return onChangeViewModel((PuzzleViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into a dirty bit: 0 marks the whole model (0x1), 8 marks loading (0x4),
     * 11 marks puzzle (0x2). Returning true asks the base class to rebind, and an unknown id
     * returns false so nothing is redrawn.
     */
    private boolean onChangeViewModel(PuzzleViewModel viewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // loading
        else if (fieldId == 8) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // puzzle
        else if (fieldId == 11) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the bits under the lock means a change that arrives during this
        // pass sets a fresh bit and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        int webViewVisibility = 0;
        int loadingBarVisibility = 0;
        int progressBarVisibility = 0;
        com.norlador.rest.model.Puzzle viewModelPuzzle = null;
        com.norlador.ui.puzzle.PuzzleViewModel viewModel = this.viewModel;
        boolean viewModelPuzzleNull = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is viewModel, loading and full refresh (0x1, 0x4, 0x8); a puzzle-only change
            // such as 0x2 skips this block and never reads isLoading.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With no view model, loading stays false, so the progress bar resolves to
                    // GONE.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    progressBarVisibility = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xb is viewModel, puzzle and full refresh (0x1, 0x2, 0x8); for example, a
            // loading-only change of 0x4 gives 0x4 & 0xb = 0, so the puzzle views stay as they
            // are.
            if ((dirtyFlags & 0xbL) != 0) {

                    // A null view model leaves the puzzle null, which shows the loading bar and
                    // makes the web view INVISIBLE.
                    if (viewModel != null) {
                        // read viewModel.puzzle
                        viewModelPuzzle = viewModel.getPuzzle();
                    }


                    // read viewModel.puzzle == null
                    viewModelPuzzleNull = (viewModelPuzzle) == (null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelPuzzleNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelPuzzleNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.puzzle == null ? View.VISIBLE : View.GONE
                    loadingBarVisibility = ((viewModelPuzzleNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.puzzle == null ? View.INVISIBLE : View.VISIBLE
                    webViewVisibility = ((viewModelPuzzleNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }

                // The same masks guard the view writes, so a view is set only in a pass that also
                // computed its new value.
                if ((dirtyFlags & 0xdL) != 0) {

                    this.progressBar.setVisibility(progressBarVisibility);
                }
                if ((dirtyFlags & 0xbL) != 0) {

                    this.loadingBar.setVisibility(loadingBarVisibility);
                    this.webView.setVisibility(webViewVisibility);
                    // The puzzle is passed to the web view even when it is null.
                    com.norlador.binding.UrlBindings.bindUrl(this.webView, viewModelPuzzle);
                }
                // The message view is set to GONE only on a full refresh, since no model value
                // feeds it.
                if ((dirtyFlags & 0x8L) != 0) {

                    com.norlador.binding.UrlBindings.bindVisibility(this.messageView, View.GONE);
                }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.puzzle
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): constant bindings (invalidateAll)
        flag 4 (0x10L): viewModel.puzzle == null ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): viewModel.puzzle == null ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): viewModel.loading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.loading ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.puzzle == null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.puzzle == null ? View.VISIBLE : View.GONE
    flag mapping end*/
    public static PuzzleViewerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PuzzleViewerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.puzzle_viewer and returns the binding for it.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.puzzle_viewer, root, attachToRoot, bindingComponent);
    }
    public static PuzzleViewerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a missing tag fails the check and throws, with
        // "null" in the message.
        if (!"layout/puzzle_viewer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PuzzleViewerBinding(bindingComponent, view);
    }
}
