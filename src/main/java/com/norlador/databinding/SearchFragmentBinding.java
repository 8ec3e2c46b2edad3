/*
 * Drives the search screen's feedback views from a SearchViewModel: two progress bars, a searching
 * message, and a no-results image and message. setViewModel() and the change callbacks from the
 * model (local id 1) or its items list (local id 0) OR bits into mDirtyFlags and request a rebind.
 * executeBindings() then snapshots and clears those bits, reads loading, query and items from the
 * model, and sets only the view properties whose masks meet the snapshot. The items list is
 * registered again each time it is read, so observation follows whichever list the model returns.
 * The recycler view is exposed by id and is not bound here.
 */
package com.norlador.databinding;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norlador.R;
import com.norlador.ui.common.AutoSpanRecyclerView;
import com.norlador.ui.common.CardItem;
import com.norlador.ui.common.category.SearchViewModel;

public class SearchFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Read on each binding pass. Null is allowed: every read is guarded, so all the visibilities
     * fall to INVISIBLE or GONE.
     */
    private SearchViewModel viewModel;

    static {
        // Only the recycler view has an id entry. The other bound views take slots 1 to 5 without
        // one and, with the root at 0, make the array size 7.
        sViewsWithIds.put(R.id.rv, 6);
    }

    private final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final TextView textView;
    public final ProgressBar progressBar;
    public final ProgressBar progressBar2;
    public final TextView textView2;
    public final AutoSpanRecyclerView recyclerView;
    /**
     * Bits: 0x1 items list changed, 0x2 model set or model field 0, 0x4 model field 8, 0x8 model
     * field 12, 0x10 full rebind. executeBindings() ORs the higher bits into its local copy only,
     * never into this field.
     */
    private long mDirtyFlags = -1L;

    public SearchFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 local observable slots: 0 for the items list, 1 for the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.imageView = (ImageView) bindings[4];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[3];
        this.textView.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.progressBar2 = (ProgressBar) bindings[5];
        this.progressBar2.setTag(null);
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        this.recyclerView = (AutoSpanRecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings(), so the first pass after invalidateAll() computes and applies
            // every view property.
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
        // Only variable id 19 is accepted. Any other id returns false, and a value of another type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setViewModel(((SearchViewModel) (variable)));
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(SearchViewModel ViewModel) {
        // Local field id 1 is the one onFieldChange(int, Object, int) routes to onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 lies in every mask (0x1f, 0x17, 0x1a), so a new model rebinds all the
            // visibilities and both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeResults(((android.databinding.ObservableList<CardItem>) object), fieldId);
            case 1:
                return onChangeViewModel(((SearchViewModel) object), fieldId);
        }
        return false;
    }

    private boolean onChangeResults(android.databinding.ObservableList<CardItem> Results, int fieldId) {
        // Only field id 0 is handled. It sets 0x1, which reaches the progress bars (0x17) and the
        // visibility blocks (0x1f) but not the text formatting (0x1a).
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

    private boolean onChangeViewModel(SearchViewModel ViewModel, int fieldId) {
        // Field ids 8 and 12 pick narrower bits. 0x4 is in 0x17 and 0x1f but not 0x1a, so it
        // reaches the progress bars and not the texts. 0x8 is in 0x1a and 0x1f but not 0x17, so it
        // reaches the texts and message visibilities and not the progress bars. Other ids return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 8: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 12: {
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
        // Snapshot and clear happen under the lock, so bits set by a change that arrives during
        // the pass stay in the field for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetSearchingJavaLangStringViewModelGetKeyword = null;
        java.lang.String viewModelGetNoResultsFormatJavaLangStringViewModelGetKeyword = null;
        java.lang.String viewModelGetKeyword = null;
        boolean viewModelGetLoading = false;
        boolean viewModelGetKeywordNotEmpty = false;
        boolean viewModelGetLoadingNot = false;
        boolean keywordNotEmptyAndNotLoading = false;
        boolean loadingAndResultsEmpty = false;
        boolean loadingAndResultsNotEmpty = false;
        boolean resultsEmpty = false;
        android.databinding.ObservableList<CardItem> viewModelResults = null;
        int progressBarVisibility = 0;
        int progressBar2Visibility = 0;
        int searchingVisibility = 0;
        int noResultsVisibility = 0;
        SearchViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Loading and query are read once per pass. With a null model they stay false and
            // null.
            if (viewModel != null) {
                // read viewModel.loading
                viewModelGetLoading = viewModel.isLoading();
                // read viewModel.query
                viewModelGetKeyword = viewModel.getQuery();
            }

            // 0x40/0x20 and 0x100/0x80 record the loading branch in the local copy. 0x40 needs a
            // 0x17 bit, while 0x100 needs any bit, so a pass from 0x8 alone sets 0x100 but not
            // 0x40.
            if ((dirtyFlags & 0x17L) != 0) {
                if (viewModelGetLoading) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1fL) != 0) {
                if (viewModelGetLoading) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read !TextUtils.isEmpty(viewModel.keyword)
            viewModelGetKeywordNotEmpty = !TextUtils.isEmpty(viewModelGetKeyword);

            // 0x4000 marks a non-empty query. Only then is !loading computed below; otherwise
            // viewModelGetLoadingNot stays false.
            if ((dirtyFlags & 0x1fL) != 0) {
                if (viewModelGetKeywordNotEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // Both strings are formatted with the query, each through its own view's
                // resources.
                viewModelGetSearchingJavaLangStringViewModelGetKeyword = textView2.getResources().getString(R.string.searching, viewModelGetKeyword);
                viewModelGetNoResultsFormatJavaLangStringViewModelGetKeyword = textView.getResources().getString(R.string.search_no_results, viewModelGetKeyword);
            }
        }

        if ((dirtyFlags & 0x4000L) != 0) {
            // read !viewModel.loading
            viewModelGetLoadingNot = !viewModelGetLoading;
        }

        // 0x40 and 0x100 are set only while loading, so here the items are read only while
        // loading. 0x40 additionally needs a 0x17 bit to compute the progress-bar-2 condition.
        if ((dirtyFlags & 0x140L) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelResults = viewModel.getItems();
            }

            // Moves the local id 0 observation to the list just read, so its changes reach
            // onChangeResults. A null list leaves nothing registered there.
            updateRegistration(0, viewModelResults);

            if (viewModelResults != null) {
                // read viewModel.items.empty
                resultsEmpty = viewModelResults.isEmpty();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                loadingAndResultsNotEmpty = !resultsEmpty;
            }
        }

        if ((dirtyFlags & 0x17L) != 0) {
            // read viewModel.loading && !viewModel.results.empty
            loadingAndResultsNotEmpty = viewModelGetLoading ? loadingAndResultsNotEmpty : false;
            if ((dirtyFlags & 0x17L) != 0) {
                if (loadingAndResultsNotEmpty) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }

            // INVISIBLE rather than GONE keeps the bar's space in the layout.
            progressBar2Visibility = loadingAndResultsNotEmpty ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            // read viewModel.loading && viewModel.results.empty
            loadingAndResultsEmpty = viewModelGetLoading ? resultsEmpty : false;
            // read !TextUtils.isEmpty(viewModel.keyword) && !viewModel.loading
            keywordNotEmptyAndNotLoading = viewModelGetKeywordNotEmpty ? viewModelGetLoadingNot : false;

            if ((dirtyFlags & 0x17L) != 0) {
                if (loadingAndResultsEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1fL) != 0) {
                if (loadingAndResultsEmpty) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1fL) != 0) {
                if (keywordNotEmptyAndNotLoading) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x17L) != 0) {
                progressBarVisibility = loadingAndResultsEmpty ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // 0x10000 is set when the query is non-empty and not loading, the other case where the
        // list is read and observed. With an empty query and not loading, the list is not read and
        // resultsEmpty stays false.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelResults = viewModel.getItems();
            }

            updateRegistration(0, viewModelResults);

            if (viewModelResults != null) {
                // read viewModel.items.empty
                resultsEmpty = viewModelResults.isEmpty();
            }
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            // read !TextUtils.isEmpty(viewModel.keyword) && viewModel.loading && viewModel.results.empty
            boolean searching = loadingAndResultsEmpty ? viewModelGetKeywordNotEmpty : false;
            if ((dirtyFlags & 0x1fL) != 0) {
                if (searching) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            searchingVisibility = searching ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            // read !TextUtils.isEmpty(viewModel.keyword) && !viewModel.loading && viewModel.results.empty
            boolean noResults = keywordNotEmptyAndNotLoading ? resultsEmpty : false;
            if ((dirtyFlags & 0x1fL) != 0) {
                if (noResults) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            noResultsVisibility = noResults ? View.VISIBLE : View.GONE;
        }

        // Each property is applied under the same mask as the block that computed its value: the
        // visibilities on any bit, the texts on 0x1a and the bars on 0x17.
        if ((dirtyFlags & 0x1fL) != 0) {
            this.imageView.setVisibility(noResultsVisibility);
            this.textView.setVisibility(noResultsVisibility);
            this.textView2.setVisibility(searchingVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelGetNoResultsFormatJavaLangStringViewModelGetKeyword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelGetSearchingJavaLangStringViewModelGetKeyword);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.progressBar2.setVisibility(progressBar2Visibility);
        }
    }

    public static SearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with android.databinding.DataBindingUtil.getDefaultComponent() passed as the component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout against the given parent and returns the
        // binding for its root, typed at this call site.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }

    public static SearchFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or wrong tag throws before the constructor runs.
        if (!"layout/fragment_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchFragmentBinding(bindingComponent, view);
    }
}
