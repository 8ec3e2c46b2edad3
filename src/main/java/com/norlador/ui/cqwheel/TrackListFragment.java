/*
 * Base fragment that shows a track view model's items in a grid. Subclasses supply the view model;
 * the fragment binds it to the layout and gives its observable item list to the inner adapter. The
 * adapter listens for list changes, picks a layout per item type and sets each item on the
 * inflated binding. Track and TrackFocus items are full-width headers whose see-all buttons open
 * category browsing or curios, while card items fill one span and navigate on click. Holder
 * listeners resolve their item from the adapter position at click time.
 */
package com.norlador.ui.cqwheel;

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
import com.norlador.databinding.BrowseTrackCuriosHeaderBinding;
import com.norlador.databinding.BrowseTrackHeaderBinding;
import com.norlador.databinding.ContentCardBinding2;
import com.norlador.databinding.FragmentBrowseTracksBinding;
import com.norlador.rest.model.Track;
import com.norlador.rest.model.TrackFocus;
import com.norlador.ui.base.ContractFragment;
import com.norlador.ui.common.CardItem;
import com.norlador.ui.common.CardNavigator;
import com.norlador.ui.common.Displayable;
import com.norlador.ui.common.WeakAdapterObserver;

public abstract class TrackListFragment<T, VM extends TrackViewModel> extends ContractFragment<T> {
  /**
   * Called on each onCreateView; the subclasses here return a host-owned model, so a recreated
   * view shows the same data.
   */
  protected abstract VM createViewModel();

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    final FragmentBrowseTracksBinding binding = FragmentBrowseTracksBinding.inflate(layoutInflater, viewGroup, false);

    final VM viewModel = createViewModel();

    binding.setViewModel(viewModel);

    // The adapter keeps the model's live list, so items that onDataLoaded adds after the view
    // exists reach it through the list callback.
    final TrackAdapter adapter = new TrackAdapter(viewModel.getItems(), new CardNavigator());
    final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);

    // Headers take the whole row and cards one span; with the span count of 1 set here every item
    // fills a row, but the lookup still holds if the count changes.
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        return adapter.getSpanSize(position, layoutManager.getSpanCount());
      }
    });

    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setHasFixedSize(true);

    return binding.getRoot();
  }

  class TrackAdapter extends RecyclerView.Adapter<TrackAdapter.TrackViewHolder> {
    final ObservableList<Object> items;
    final CardNavigator clickHandler;

    TrackAdapter(ObservableList<Object> items, CardNavigator clickHandler) {
      this.items = items;
      // Registers on the list at construction, so list changes are forwarded to this adapter for
      // its whole lifetime.
      this.items.addOnListChangedCallback(new WeakAdapterObserver<>(this));
      this.clickHandler = clickHandler;
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder inflates it directly. Item types other
     * than Track, TrackFocus and CardItem throw.
     */
    @Override
    public int getItemViewType(int position) {
      final Object item = items.get(position);

      final int layoutId;

      if (item instanceof Track) {
        layoutId = R.layout.browse_track_header;
      } else if (item instanceof TrackFocus) {
        layoutId = R.layout.browse_track_curios_header;
      } else if (item instanceof CardItem) {
        layoutId = R.layout.content_card;
      } else {
        throw new IllegalStateException("Unknown item type: " + item);
      }

      return layoutId;
    }

    @Override
    public TrackViewHolder onCreateViewHolder(ViewGroup viewGroup, int layoutId) {
      final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

      return new TrackViewHolder(
        DataBindingUtil.inflate(layoutInflater, layoutId, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TrackViewHolder holder, int position) {
      // 19 is the data binding id of the bound item variable
      holder.binding.setVariable(19, items.get(position));
      // Binds at once rather than on the next frame, so a recycled view does not show the previous
      // item's data.
      holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    class TrackViewHolder extends RecyclerView.ViewHolder {
      ViewDataBinding binding;

      TrackViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());

        this.binding = binding;

        // Listener choice follows the binding class: content cards are clickable as a whole, and
        // both header kinds only through their see-all button; any other binding gets no listener.
        if (binding instanceof ContentCardBinding2) {
          itemView.setOnClickListener(ItemClickListener.create(this));
        } else if (binding instanceof BrowseTrackHeaderBinding) {
          ((BrowseTrackHeaderBinding) binding).seeAllButton.setOnClickListener(HeaderClickListener.create(this));
        } else if (binding instanceof BrowseTrackCuriosHeaderBinding) {
          ((BrowseTrackCuriosHeaderBinding) binding).seeAllButton.setOnClickListener(CurioHeaderClickListener.create(this));
        }
      }

      void onItemClick(View v) {
        // The position is read at click time rather than captured at bind because the list can
        // change; NO_POSITION means the holder is not bound to an item, so the click is ignored.
        final int position = getAdapterPosition();

        if (position != RecyclerView.NO_POSITION) {
          final Object item = items.get(position);

          clickHandler.navigate((Displayable) item, TrackListFragment.this.getContext());
        }
      }

      void onTrackHeaderClick(View v) {
        final int position = getAdapterPosition();

        if (position != RecyclerView.NO_POSITION) {
          final Object item = items.get(position);

          clickHandler.openCategoryBrowse(TrackListFragment.this.getContext(), (Track) item);
        }
      }

      void onCurioHeaderClick(View v) {
        final int position = getAdapterPosition();

        if (position != RecyclerView.NO_POSITION) {
          final Object item = items.get(position);

          clickHandler.openCategoryCurios(TrackListFragment.this.getContext(), (TrackFocus) item);
        }
      }
    }

    /**
     * Example with span count 2: a Track or TrackFocus returns 2 and takes a full row, while a
     * card returns 1, so two cards share a row.
     */
    int getSpanSize(int position, int spanCount) {
      final Object item = items.get(position);

      final int spanSize;

      if (item instanceof Track || item instanceof TrackFocus) {
        spanSize = spanCount;
      } else {
        spanSize = 1;
      }

      return spanSize;
    }
  }
}
