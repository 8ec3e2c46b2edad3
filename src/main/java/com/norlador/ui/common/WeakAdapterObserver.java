/*
 * Forwards change events from an ObservableList to a RecyclerView adapter that is held only
 * through a weak reference, so registering on a list does not keep the adapter reachable.
 * Whole-list changes and range changes, inserts and removes are each passed to the matching notify
 * method while the adapter is still reachable.
 */
package com.norlador.ui.common;

import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class WeakAdapterObserver<T, OL extends ObservableList<T>, VH extends RecyclerView.ViewHolder> extends ObservableList.OnListChangedCallback<OL> {
  /**
   * Cleared by the garbage collector once nothing else holds the adapter.
   */
  private final WeakReference<RecyclerView.Adapter<VH>> adapterRef;

  public WeakAdapterObserver(RecyclerView.Adapter<VH> adapter) {
    this.adapterRef = new WeakReference<>(adapter);
  }

  @Override
  public void onChanged(OL sender) {
    RecyclerView.Adapter<VH> adapter = adapterRef.get();
    if (isAdapterAlive(adapter, sender)) {
      // A whole-list change becomes a full rebind, with no item animations.
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onItemRangeChanged(OL sender, int positionStart, int itemCount) {
    RecyclerView.Adapter<VH> adapter = adapterRef.get();
    if (isAdapterAlive(adapter, sender)) {
      // Positions and counts pass through unchanged, so list indices and adapter indices must
      // match one to one.
      adapter.notifyItemRangeChanged(positionStart, itemCount);
    }
  }

  @Override
  public void onItemRangeInserted(OL sender, int positionStart, int itemCount) {
    RecyclerView.Adapter<VH> adapter = adapterRef.get();
    if (isAdapterAlive(adapter, sender)) {
      adapter.notifyItemRangeInserted(positionStart, itemCount);
    }
  }

  @Override
  public void onItemRangeMoved(OL sender, int fromPosition, int toPosition, int itemCount) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public void onItemRangeRemoved(OL sender, int positionStart, int itemCount) {
    RecyclerView.Adapter<VH> adapter = adapterRef.get();
    if (isAdapterAlive(adapter, sender)) {
      adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
  }

  /**
   * Once the adapter is collected, the observer removes itself from the sender and the event is
   * dropped.
   */
  private boolean isAdapterAlive(RecyclerView.Adapter<VH> adapter, OL sender) {
    if (adapter == null) {
      sender.removeOnListChangedCallback(this);
      return false;
    } else {
      return true;
    }
  }
}
