/*
 * Shows the by-date tab as a RecyclerView over the host's CurioCabinetViewModel items, with
 * full-width date headers and clickable cards, and loads more pages as the user nears the end. The
 * host activity supplies the view model through CurioListHost, and getModel looks it up on each
 * call instead of keeping a copy. The adapter observes the model's list, so rows appear as
 * addItems appends them. One scroll listener asks the model for the next page, and another keeps a
 * progress bar under the last row.
 */
package com.norlador.ui.curiocabinet;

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
import com.norlador.databinding.FragmentBrowseCuriosBinding;
import com.norlador.ui.base.ContractFragment;
import com.norlador.ui.common.CardItem;
import com.norlador.ui.common.CardNavigator;
import com.norlador.ui.common.Displayable;
import com.norlador.ui.common.ItemKey;
import com.norlador.ui.common.ScrollPagingListener;
import com.norlador.ui.common.WeakAdapterObserver;

public class CurioListFragment extends ContractFragment<CurioListFragment.CurioListHost>
{
    public static CurioListFragment newInstance()
    {
        return new CurioListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        final FragmentBrowseCuriosBinding viewBinding = FragmentBrowseCuriosBinding.inflate(inflater, container, false);
        final CurioCabinetViewModel model = getModel();
        viewBinding.setViewModel(model);
        final CurioListAdapter curioListAdapter = new CurioListAdapter(model.getItems(), new CardNavigator());
        // One span, so each row takes the full width; the span lookup still makes headers take
        // every span if the count is raised.
        final GridLayoutManager layoutManager = new GridLayoutManager(container.getContext(), 1);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                return curioListAdapter.getSpanSize(position, layoutManager.getSpanCount());
            }
        });
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(curioListAdapter);
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.addOnScrollListener(new ScrollPagingListener(new ScrollPagingListener.PagingCallback()
        {
            @Override
            public boolean isLoading()
            {
                // These callbacks read the model through getModel on every call, so they follow
                // whatever the host returns at that moment.
                return getModel().isLoading();
            }

            @Override
            public int getThreshold()
            {
                // Twice the span count, which is 2 with the single span set above.
                return layoutManager.getSpanCount() * 2;
            }

            @Override
            public boolean hasMore()
            {
                return getModel().hasMore();
            }

            @Override
            public void loadMore()
            {
                getModel().loadNextPage();
            }
        }));
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                int itemCount = curioListAdapter.getItemCount();
                if (itemCount > 0)
                {
                    // Keep the progress bar just below the last item, or at the list's bottom when it is off screen
                    int itemPosition = itemCount - 1;
                    // findViewHolderForAdapterPosition is used only when the last item is visible,
                    // so that item has a laid-out holder whose bottom can be read.
                    if (layoutManager.findLastVisibleItemPosition() == itemPosition)
                    {
                        int bottom = recyclerView.findViewHolderForAdapterPosition(itemPosition).itemView.getBottom();
                        viewBinding.progressBar.setY(bottom);
                    }
                    else
                    {
                        viewBinding.progressBar.setY(recyclerView.getBottom());
                    }

                    // Bottom padding equal to the bar's height leaves room below the last item for
                    // the bar; setting it only when it differs avoids a relayout on every scroll
                    // event.
                    if (recyclerView.getPaddingBottom() != viewBinding.progressBar.getHeight())
                    {
                        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), viewBinding.progressBar.getHeight());
                    }
                }
            }
        });

        return viewBinding.getRoot();
    }


    CurioCabinetViewModel getModel()
    {
        return getContract().getCabinetModel();
    }


    class CurioListAdapter extends RecyclerView.Adapter
    {
        /**
         * The model's own list, not a copy; every read goes straight to it.
         */
        final ObservableList<Object> items;
        final CardNavigator navigator;

        CurioListAdapter(ObservableList<Object> items, CardNavigator navigator)
        {
            this.items = items;
            // Registered so that changes to the list are passed on to this adapter.
            items.addOnListChangedCallback(new WeakAdapterObserver<>(this));
            this.navigator = navigator;
        }

        @Override
        public int getItemViewType(int position)
        {
            final Object item = items.get(position);
            // The layout id doubles as the view type, so createHolder can inflate it directly; any
            // other item type in the list throws.
            int layoutId;
            if (item instanceof CardItem)
            {
                layoutId = R.layout.content_card;
            }
            else if (item instanceof ItemKey)
            {
                layoutId = R.layout.content_section_header;
            }
            else
            {
                throw new IllegalStateException("Unknown item type: " + item);
            }
            return layoutId;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return createHolder(parent, viewType);
        }

        public CurioViewHolder createHolder(ViewGroup parent, int viewType)
        {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            return new CurioViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            bindHolder((CurioViewHolder) holder, position);
        }

        public void bindHolder(CurioViewHolder holder, int position)
        {
            final ViewDataBinding binding = holder.binding;
            final Object item = items.get(position);
            // Every layout takes the item through the same binding variable id;
            // executePendingBindings applies it at once so a recycled row does not show the
            // previous item's data when drawn.
            binding.setVariable(19, item);
            binding.executePendingBindings();
        }

        @Override
        public int getItemCount()
        {
            return items.size();
        }

        int getSpanSize(int position, int maxSpan)
        {
            // Headers take every span so each date starts its own row; cards take one.
            return items.get(position) instanceof ItemKey ? maxSpan : 1;
        }

        class CurioViewHolder extends RecyclerView.ViewHolder
        {
            ViewDataBinding binding;

            CurioViewHolder(ViewDataBinding binding)
            {
                super(binding.getRoot());
                this.binding = binding;
                // Only bindings of type ContentCardBinding2 get a click listener; rows with any
                // other binding do not respond to taps.
                if (binding instanceof ContentCardBinding2)
                {
                    itemView.setOnClickListener(view -> onItemClick(view));
                }
            }

            void onItemClick(View v)
            {
                int position = getAdapterPosition();

                // NO_POSITION comes back when the row has left the adapter or the data changed
                // since layout, and in that case the click is dropped.
                if (position != RecyclerView.NO_POSITION)
                {
                    // The cast relies on the clicked item being Displayable, which CardItem is.
                    final Displayable item = (Displayable) items.get(position);
                    navigator.navigate(item, itemView.getContext());
                }
            }
        }
    }

    public interface CurioListHost
    {
        /**
         * Implemented by the host activity; called each time the fragment needs the model.
         */
        CurioCabinetViewModel getCabinetModel();
    }
}
