package com.norlador.ui.common;

import android.support.v7.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Holds the adapter only weakly, so the observed list doesn't keep it alive. Each change is
 * forwarded with the same positions.
 */
public class WeakAdapterObserver<T, OL extends android.a.p<T>, VH extends RecyclerView.w> extends android.a.p.a_2<OL> {
  private final WeakReference<RecyclerView.a_2<VH>> adapterRef;

  public WeakAdapterObserver(RecyclerView.a_2<VH> adapter) {
    this.adapterRef = new WeakReference<>(adapter);
  }

  @Override
  public void a(OL sender) {
    RecyclerView.a_2<VH> adapter = adapterRef.get();
    if (isAdapterAlive(adapter, sender)) {
      adapter.d();
    }
  }

  @Override
  public void a(OL sender, int positionStart, int itemCount) {
    RecyclerView.a_2<VH> adapter = adapterRef.get();
    if (isAdapterAlive(adapter, sender)) {
      adapter.a(positionStart, itemCount);
    }
  }

  @Override
  public void b(OL sender, int positionStart, int itemCount) {
    RecyclerView.a_2<VH> adapter = adapterRef.get();
    if (isAdapterAlive(adapter, sender)) {
      adapter.c(positionStart, itemCount);
    }
  }

  @Override
  public void a(OL sender, int fromPosition, int toPosition, int itemCount) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public void c(OL sender, int positionStart, int itemCount) {
    RecyclerView.a_2<VH> adapter = adapterRef.get();
    if (isAdapterAlive(adapter, sender)) {
      adapter.d(positionStart, itemCount);
    }
  }

  /**
   * Once the adapter is collected, the observer passes itself to sender.b and the event is
   * dropped.
   */
  private boolean isAdapterAlive(RecyclerView.a_2<VH> adapter, OL sender) {
    if (adapter == null) {
      sender.b(this);
      return false;
    } else {
      return true;
    }
  }
}
