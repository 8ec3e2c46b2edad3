/*
 * Shows search results from a SearchViewModel in a one-column RecyclerView and opens a viewer
 * activity when a card is tapped. The host activity supplies the view model through the SearchHost
 * contract. onCreateView binds the view model to the layout and hands its item list to
 * ResultsAdapter. It also wires two scroll listeners: one asks the view model for the next page
 * near the end of the list, and the other keeps the bottom progress bar just under the last card.
 * Taps flow from ResultViewHolder through ItemListener, which builds the intent from the card and
 * the view model's current query and category.
 */
package com.norlador.ui.common.category;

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
import com.norlador.databinding.SearchFragmentBinding;
import com.norlador.databinding.SearchResultCardBinding;
import com.norlador.ui.base.ContractFragment;
import com.norlador.ui.common.CardItem;
import com.norlador.ui.common.CurioCardItem;
import com.norlador.ui.common.LessonCardItem;
import com.norlador.ui.common.ScrollPagingListener;
import com.norlador.ui.common.SeriesCardItem;
import com.norlador.ui.common.WeakAdapterObserver;
import com.norlador.ui.dailycurio.CurioViewerActivity;
import com.norlador.ui.lesson.LessonViewerActivity;

public class SearchResultsFragment extends ContractFragment<SearchResultsFragment.SearchHost> {
    public static SearchResultsFragment newInstance() {
        return new SearchResultsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SearchFragmentBinding binding = SearchFragmentBinding.inflate(inflater, container, false);
        // The host must already hold a view model when the view is created, since the binding, the
        // adapter and the click handlers all capture this one instance.
        final SearchViewModel viewModel = getContract().getViewModel();
        binding.setViewModel(viewModel);

        final ResultsAdapter adapter = new ResultsAdapter(viewModel.getItems(), new ItemListener() {
            @Override
            public void onCurioClicked(CurioCardItem item) {
                startActivity(CurioViewerActivity.createIntent(getContext(), item.getCurio()));
            }

            @Override
            public void onLessonClicked(LessonCardItem item) {
                // The lesson viewer gets the current query and category id along with the lesson
                // id, so it opens in the context of this search; series taps below do the same.
                startActivity(LessonViewerActivity.createLessonIntent(getContext(), item.getLesson().getId().intValue(), viewModel.getQuery(), viewModel.getCategoryId()));
            }

            @Override
            public void onSeriesClicked(SeriesCardItem item) {
                startActivity(LessonViewerActivity.createSeriesIntent(getContext(), item.getSeries().getId().intValue(), viewModel.getQuery(), viewModel.getCategoryId()));

            }
        });
        // One span, so the grid behaves as a single-column list and the paging threshold below
        // works out to 1 * 2 = 2 items.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        // Loading state, the more-available flag and page requests are read from the host's view
        // model on each call, not from the instance captured above.
        binding.recyclerView.addOnScrollListener(new ScrollPagingListener(new ScrollPagingListener.PagingCallback() {
            @Override
            public boolean isLoading() {
                return getContract().getViewModel().isLoading();
            }

            @Override
            public int getThreshold() {
                // The paging threshold is twice the value reported by layoutManager.getSpanCount().
                return layoutManager.getSpanCount() * 2;
            }

            @Override
            public boolean hasMore() {
                return getContract().getViewModel().hasMore();
            }

            @Override
            public void loadMore() {
                getContract().getViewModel().loadMore();
            }
        }));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int itemCount = adapter.getItemCount();
                // Nothing is positioned while the list is empty, as there is no last card to
                // measure against.
                if (itemCount > 0) {
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    // When the last card is on screen the progress bar sits right below it;
                    // otherwise it is pushed to the RecyclerView's bottom edge.
                    if (lastPosition == itemCount - 1) {
                        binding.progressBar2.setY(recyclerView.findViewHolderForAdapterPosition(itemCount - 1).itemView.getBottom());
                    } else {
                        binding.progressBar2.setY(recyclerView.getBottom());
                    }
                    // Bottom padding equal to the progress bar's height leaves room for the bar
                    // under the last card; padding is only set when the height differs, so a
                    // scroll does not request a new layout every time.
                    if (recyclerView.getPaddingBottom() != binding.progressBar2.getHeight()) {
                        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), binding.progressBar2.getHeight());
                    }
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Adapts the view model's observable list directly rather than a copy; every row uses the same
     * card layout and reads its item from the list at bind time.
     */
    class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ResultViewHolder> {
        final ObservableList<CardItem> items;
        final ItemListener listener;

        ResultsAdapter(ObservableList<CardItem> items, ItemListener listener) {
            this.items = items;
            // A WeakAdapterObserver built from this adapter is attached to the list once, when the
            // adapter is constructed.
            this.items.addOnListChangedCallback(new WeakAdapterObserver<>(this));
            this.listener = listener;
        }

        @Override
        public int getItemViewType(int position) {
            // The layout resource id doubles as the view type, and onCreateViewHolder inflates it
            // as the row layout.
            return R.layout.search_result_card;
        }

        @Override
        public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ResultViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
        }

        @Override
        public void onBindViewHolder(ResultViewHolder holder, int position) {
            // 19 is the binding variable id of the card item
            holder.binding.setVariable(19, items.get(position));
            // Bindings are applied at once rather than on the next frame, so a recycled card does
            // not briefly show the previous item.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ResultViewHolder extends RecyclerView.ViewHolder {
            ViewDataBinding binding;

            ResultViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // Only bindings of the search-result card type get a click listener.
                if (binding instanceof SearchResultCardBinding) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClick(v);
                        }
                    });
                }
            }

            void onItemClick(View v) {
                int position = getAdapterPosition();
                // NO_POSITION is returned when the holder's row has been removed or the adapter is
                // mid-update; the click is then ignored.
                if (position == RecyclerView.NO_POSITION) return;
                CardItem item = items.get(position);
                // Dispatch goes by concrete card type; an item of any other CardItem type does
                // nothing when tapped.
                if (item instanceof CurioCardItem) {
                    listener.onCurioClicked((CurioCardItem) item);
                } else if (item instanceof LessonCardItem) {
                    listener.onLessonClicked((LessonCardItem) item);
                } else if (item instanceof SeriesCardItem) {
                    listener.onSeriesClicked((SeriesCardItem) item);
                }
            }
        }
    }

    interface ItemListener {
        void onCurioClicked(CurioCardItem item);

        void onLessonClicked(LessonCardItem item);

        void onSeriesClicked(SeriesCardItem item);
    }

    /**
     * Contract the hosting activity implements so the fragment can fetch the shared
     * SearchViewModel.
     */
    public interface SearchHost {
        SearchViewModel getViewModel();
    }
}
