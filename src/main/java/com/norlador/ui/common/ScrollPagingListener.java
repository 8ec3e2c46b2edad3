/*
 * RecyclerView scroll listener that asks a PagingCallback for the next page when the last visible
 * row comes within the callback's threshold of the end of the list.
 */
package com.norlador.ui.common;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class ScrollPagingListener extends RecyclerView.OnScrollListener {

    private final PagingCallback callback;

    public ScrollPagingListener(PagingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem;

        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        } else {
            // Only linear layout managers and their subclasses expose the first visible position
            // used below.
            throw new IllegalStateException("LayoutManager is not a LinearLayoutManager");
        }

        if (!callback.isLoading()) {
            if (callback.hasMore()) {
                // Example: 5 visible rows starting at position 10, with 20 items and a threshold
                // of 5, gives 15 >= 15, so a load starts.
                if ((visibleItemCount + firstVisibleItem) >= (totalItemCount - callback.getThreshold())) {
                    // An empty list reports position -1, which must not trigger loading.
                    if (firstVisibleItem >= 0) {
                        callback.loadMore();
                    }
                }
            }
        }
    }

    public interface PagingCallback {
        public boolean isLoading();

        public int getThreshold();

        public boolean hasMore();

        public void loadMore();
    }
}
