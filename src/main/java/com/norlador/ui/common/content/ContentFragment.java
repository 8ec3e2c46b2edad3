/*
 * Shows a view model's items in a RecyclerView grid and asks for further pages as the user
 * scrolls. The host activity, reached through getContract, supplies the model for the id stored in
 * the arguments, along with an optional header view. onCreateView reads that id before anything
 * calls viewModel, binds the layout, then builds the adapter. The adapter listens to the model's
 * observable list, so items added by later pages show up as they arrive. Clicks on card items go
 * to a CardNavigator together with the model.
 */
package com.norlador.ui.common.content;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.databinding.ContentCardBinding2;
import com.norlador.databinding.FragmentContentBinding;
import com.norlador.ui.base.ContractFragment;
import com.norlador.ui.common.CardNavigator;
import com.norlador.ui.common.Displayable;
import com.norlador.ui.common.ItemKey;
import com.norlador.ui.common.ScrollPagingListener;
import com.norlador.ui.common.WeakAdapterObserver;

/**
 * Standard display fragment for showing content gathered by a content loader
 */
public class ContentFragment<T> extends ContractFragment<ContentFragment.ContentHost<T>> {

    /**
     * Implemented by the host activity; the model id lets one host serve several fragments.
     */
    public interface ContentHost<T> {
        ContentViewModel<T> getModel(int modelId);

        View createView(int modelId, LayoutInflater inflater, ViewGroup parent);
    }

    private static final String VIEW_MODEL_ID = "content_view_model_id";

    private int modelId;

    /**
     * The id goes into the arguments so it survives recreation; onCreateView rejects a fragment
     * built without it.
     */
    public static ContentFragment newInstance(int modelId) {
        ContentFragment fragment = new ContentFragment();
        Bundle args = new Bundle();
        args.putInt(VIEW_MODEL_ID, modelId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looked up on each call rather than cached, so each call gets the host's current model.
     */
    protected ContentViewModel<T> viewModel() {
        return getContract().getModel(modelId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (!getArguments().containsKey(VIEW_MODEL_ID)) {
            throw new IllegalArgumentException("Fragment must have a content view model ID");
        }
        // Must be set before viewModel() below, which passes this id to the host.
        modelId = getArguments().getInt(VIEW_MODEL_ID);

        FragmentContentBinding binding = FragmentContentBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel());

        setupRecycler(binding.recyclerView, binding.progressBar);

        // Optional extra view supplied by the host
        View headerView = getContract().createView(modelId, inflater, binding.contentFrame);
        // A null header is allowed and simply skipped.
        if (headerView != null) {
            binding.contentFrame.addView(headerView);
        }

        return binding.getRoot();
    }

    protected void setupRecycler(RecyclerView recyclerView, final View progressBar) {
        final ContentAdapter adapter = new ContentAdapter(
                viewModel().getItems(), new CardNavigator());

        // One span column: with a span count of 1, section headers and cards each fill a whole
        // row.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Delegates to the adapter so that section headers span the full width.
                return adapter.getSpanSize(position, layoutManager.getSpanCount());
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        // The paging callbacks read the model live on each scroll, so they follow its current
        // loading and hasMore state.
        recyclerView.addOnScrollListener(new ScrollPagingListener(new ScrollPagingListener.PagingCallback() {
            @Override
            public boolean isLoading() {
                return viewModel().getLoading();
            }

            @Override
            public int getThreshold() {
                // Two rows' worth of items; with the single span set above, this is 2.
                return layoutManager.getSpanCount() * 2;
            }

            @Override
            public boolean hasMore() {
                return viewModel().getHasMore();
            }

            @Override
            public void loadMore() {
                // loadNext ignores the call while a load is running or when no further page
                // remains.
                viewModel().loadNext();
            }
        }));

        // Keeps the progress bar just below the last item while that item is
        // visible, otherwise at the bottom of the recycler, and pads the
        // recycler by the progress bar's height.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int numItems = adapter.getItemCount();
                // With no items nothing is moved, so an empty list leaves the bar and the padding
                // as they are.
                if (numItems > 0) {
                    // The bar follows the last item only while that item is laid out on screen.
                    if (layoutManager.findLastVisibleItemPosition() == (numItems - 1)) {
                        RecyclerView.ViewHolder last = recyclerView.findViewHolderForAdapterPosition(numItems - 1);
                        progressBar.setY(last.itemView.getBottom());
                    } else {
                        progressBar.setY(recyclerView.getBottom());
                    }
                    // Padding is reset only when it differs, which avoids a layout request on
                    // every scroll event.
                    if (recyclerView.getPaddingBottom() != progressBar.getHeight()) {
                        recyclerView.setPadding(recyclerView.getPaddingLeft(),
                                recyclerView.getPaddingTop(),
                                recyclerView.getPaddingRight(),
                                progressBar.getHeight());
                    }
                }

            }
        });
    }

    /**
     * Displays the model's item list as is: ItemKey entries become section headers and every other
     * item becomes a content card.
     */
    class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {

        final ObservableList<Displayable> items;
        final CardNavigator navigator;

        ContentAdapter(ObservableList<Displayable> items, CardNavigator navigator) {
            this.items = items;
            // List changes are forwarded through a WeakAdapterObserver, so items added by later
            // pages reach this adapter.
            this.items.addOnListChangedCallback(new WeakAdapterObserver<>(this));

            this.navigator = navigator;
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the layout resource id itself, which onCreateViewHolder then
            // inflates directly.
            return items.get(position) instanceof ItemKey
                    ? R.layout.content_section_header
                    : R.layout.content_card;
        }

        @Override
        public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binder = DataBindingUtil.inflate(inflater, viewType, parent, false);
            return new ContentViewHolder(binder);
        }

        @Override
        public void onBindViewHolder(ContentViewHolder holder, int position) {
            holder.binding.setVariable(19, items.get(position));
            // Binds at once so the row holds its data before it is measured.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * With the single span set in setupRecycler, maxSpanSize is 1, so this returns 1 for every
         * item.
         */
        public int getSpanSize(int position, int maxSpanSize) {
            // Section headers take a whole line
            return items.get(position) instanceof ItemKey ? maxSpanSize : 1;
        }

        class ContentViewHolder extends RecyclerView.ViewHolder {

            ViewDataBinding binding;

            ContentViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

                // Add on-click for the card items.  Section ones don't have one.
                if (binding instanceof ContentCardBinding2) {
                    // Only holders inflated from the card layout get this listener.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick(v);
                        }
                    });
                }
            }

            void onItemClick(View view) {
                int position = getAdapterPosition();
                // A holder that is being removed or not yet laid out reports NO_POSITION, and the
                // click then does nothing.
                if (position != RecyclerView.NO_POSITION) {
                    Displayable item = items.get(position);
                    navigator.navigate(item, ContentFragment.this.getContext(), ContentFragment.this.viewModel());
                }
            }
        }
    }
}
