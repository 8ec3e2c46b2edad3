/*
 * Binds the search screen to a SearchViewModel. A TextView shows a pluralized line built from the
 * result count and query, and it is made invisible when the results list is empty. Two things are
 * observed: the model as local field 1 and the model's ObservableList of CardItem as field 0. The
 * list is registered again on each pass that reads it, so a replaced list is tracked.
 * onFieldChange turns notifications into dirty bits, and executeBindings recomputes only what
 * those bits require: the text under mask 0x1e and the visibility under 0x13.
 */
package com.norlador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlador.R;
import com.norlador.ui.common.category.SearchViewModel;

public class SearchBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content frame has an id entry, at slot 2. Slot 0 is the root container and slot
        // 1 the text view, so mapBindings needs 3 slots.
        sViewsWithIds.put(R.id.content_frame, 2);
    }
    private final LinearLayout resultsContainer;
    private final TextView resultsText;
    public final FrameLayout content;
    /**
     * Bit 0x1 means the results list changed, 0x2 means the view model was replaced or its field 0
     * changed, 0x4 is field 16, 0x8 is field 12, and 0x10 is a full rebind from invalidateAll().
     */
    private long mDirtyFlags = -1L;
    // variables
    private SearchViewModel viewModel;

    public SearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two local observable fields: 0 for the results list and 1 for the model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (FrameLayout) bindings[2];
        this.resultsContainer = (LinearLayout) bindings[0];
        this.resultsContainer.setTag(null);
        this.resultsText = (TextView) bindings[1];
        this.resultsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
                setViewModel((SearchViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(SearchViewModel viewModel) {
        // The model is field 1; the list it holds is registered as field 0 later, in
        // executeBindings, once it has been read from the model.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Changes to the list arrive with field id 0, which onChangeResults turns into bit
                // 0x1.
                return onChangeResults((android.databinding.ObservableList<com.norlador.ui.common.CardItem>) object, fieldId);
            case 1 :
                return onChangeViewModel((SearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResults(android.databinding.ObservableList<com.norlador.ui.common.CardItem> Results, int fieldId) {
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
    private boolean onChangeViewModel(SearchViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field ids 0, 16 and 12 map to bits 0x2, 0x4 and 0x8. Any other id returns false and
            // triggers no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 12: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String viewModelQuery = null;
        int resultsTextVisibility = 0;
        int viewModelResultCount = 0;
        android.databinding.ObservableList<com.norlador.ui.common.CardItem> results = null;
        SearchViewModel viewModel = this.viewModel;
        boolean viewModelResultsEmpty = false;
        java.lang.String searchResultsText = null;

        // 0x1f covers every source bit. The 0x20 and 0x40 bits set below live only in this local
        // copy.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1e is every bit except a list change. A model swap, field 16, field 12 or a full
            // rebind recomputes the text, but a change to the list contents alone does not.
            if((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultCount
                        viewModelResultCount = viewModel.getResultCount();
                        // read viewModel.query
                        viewModelQuery = viewModel.getQuery();
                    }
                    // Example: a count of 3 with query "piano" picks the plural form for 3 and
                    // passes 3 and "piano" as format arguments. With a null model the count is 0
                    // and the query is null.
                    searchResultsText = resultsText.getResources().getQuantityString(R.plurals.search_results, viewModelResultCount, viewModelResultCount, viewModelQuery);
            }
            // 0x13 is a list change, a model swap or a full rebind; the last two may hand back a
            // different list.
            if((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            results = viewModel.getItems();
                        }
                        // Registering field 0 on each pass moves the listener to whatever list the
                        // model now returns, or clears it when the model or list is null.
                        updateRegistration(0, results);


                        if (results != null) {
                            // read results.empty
                            viewModelResultsEmpty = results.isEmpty();
                        }
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelResultsEmpty) {
                            // 0x40 records the empty branch and 0x20 the non-empty one; neither
                            // reaches mDirtyFlags.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read results.empty ? View.INVISIBLE : View.VISIBLE
                    resultsTextVisibility = viewModelResultsEmpty ? View.INVISIBLE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Text and visibility are written under separate masks, so a list change updates only
            // visibility, and a field 16 or 12 change updates only the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resultsText, searchResultsText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.resultsText.setVisibility(resultsTextVisibility);
        }
    }
    public static SearchBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag fails too, since equals on null is false.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchBinding(bindingComponent, view);
    }
}
