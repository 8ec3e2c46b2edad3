/*
 * Tests two RecyclerView helpers using RowAdapter, an adapter of fixed 20 px rows over any list.
 * WeakAdapterObserver is registered on an ObservableArrayList and must turn each list change into
 * the matching adapter notification, which a data observer records as text. ScrollPagingListener
 * is driven by real scrolls of a laid-out list. It should call loadMore only when the view nears
 * the end and the callback reports that nothing is loading.
 */
package com.norlador.ui.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListObserversTest {

    /** Rows 20 px high over a list of the given size. */
    static class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Typed List<?> so the same adapter serves both the observable strings and a list of
         * nulls. The count is read live, so it follows later changes to the list.
         */
        final List<?> items;

        RowAdapter(List<?> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            // The fixed 20 px height makes scroll offsets map directly to row numbers.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20));
            // ViewHolder is abstract in the support library, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    @Test
    public void weakAdapterObserverHandsEachListChangeToTheAdapter() {
        ObservableArrayList<String> items = new ObservableArrayList<>();
        RowAdapter adapter = new RowAdapter(items);
        List<String> seen = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                seen.add("changed " + start + " " + count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                seen.add("inserted " + start + " " + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                seen.add("removed " + start + " " + count);
            }
        });
        items.addOnListChangedCallback(new WeakAdapterObserver<>(adapter));

        // Traced: adding a gives inserted 0 1; appending b and c gives inserted 1 2; setting index
        // 0 gives changed 0 1; remove(1) drops b, giving removed 1 1; clearing the two left gives
        // removed 0 2.
        items.add("a");
        items.addAll(Arrays.asList("b", "c"));
        items.set(0, "d");
        items.remove(1);
        items.clear();

        assertEquals(Arrays.asList("inserted 0 1", "inserted 1 2", "changed 0 1", "removed 1 1", "removed 0 2"), seen);
    }

    @Test
    public void scrollPagingListenerAsksForMoreOnlyNearTheEndAndNotWhileLoading() {
        // One-element arrays let the anonymous callback read and change these values.
        final int[] loads = {0};
        final boolean[] loading = {false};
        RecyclerView recycler = new RecyclerView(RuntimeEnvironment.getApplication());
        recycler.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // 50 rows of 20 px make 1000 px of content in a 200 px viewport, which shows 10 rows at a
        // time.
        recycler.setAdapter(new RowAdapter(Arrays.asList(new Object[50])));
        recycler.addOnScrollListener(new ScrollPagingListener(new ScrollPagingListener.PagingCallback() {
            @Override
            public boolean isLoading() {
                return loading[0];
            }

            @Override
            public int getThreshold() {
                return 5;
            }

            @Override
            public boolean hasMore() {
                return true;
            }

            @Override
            public void loadMore() {
                loads[0]++;
            }
        }));
        // Measuring and laying out first gives the list children, without which scrollBy would not
        // move anything.
        recycler.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 100, 200);

        // At 400 px, rows 20 to 29 are visible, far from the end of 50 with a threshold of 5, so
        // no load is asked for.
        recycler.scrollBy(0, 400);
        assertEquals(0, loads[0]);

        loading[0] = true;
        // At 700 px, rows 35 to 44 are visible, close to the end, but isLoading reports true, so
        // the listener holds off.
        recycler.scrollBy(0, 300);
        assertEquals(0, loads[0]);

        loading[0] = false;
        // At 710 px, row 45 comes into view, five from the end, and nothing is loading, so exactly
        // one load is requested.
        recycler.scrollBy(0, 10);
        assertEquals(1, loads[0]);
    }
}
