/*
 * Builds the More tab: a retained MoreContentViewModel supplies an observable list of mixed items,
 * and MoreAdapter shows each item with a layout chosen by its type. Titles, author rows and the
 * settings row each bind differently. A tap goes back through onItemClick, which opens an author's
 * profile for an author row or the settings screen for the SETTINGS entry.
 */
package com.norlador.ui.more;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.databinding.MoreContentBinding;
import com.norlador.databinding.MoreListTitleItemBinding;
import com.norlador.ui.base.BottomBarActivity;
import com.norlador.ui.common.WeakAdapterObserver;
import com.norlador.ui.settings.SettingsActivity;
import com.norlador.ui.user.AuthorInfoActivity;

/**
 * The More tab: the teachers, each opening their profile, and the settings.
 */
public class MoreActivity extends BottomBarActivity {

    MoreContentViewModel viewModel;

    public static Intent createIntent(Context context) {
        return new Intent(context, MoreActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained view model survives rotation, so a new one is built only when nothing was
        // retained.
        viewModel = (MoreContentViewModel) getRetainedObject();
        if (viewModel == null) {
            viewModel = new MoreContentViewModel(getString(R.string.more_teachers));
        }
        MoreContentBinding binding = MoreContentBinding.inflate(LayoutInflater.from(this), (ViewGroup) findViewById(R.id.content_frame), true);
        binding.setViewModel(viewModel);
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemList.setAdapter(new MoreAdapter(viewModel.getItems()));
    }

    @Override
    protected int getCurrentTabId() {
        return R.id.tab_more;
    }

    @Override
    protected String getScreenName() {
        return "More Screen";
    }

    @Override
    public Object createRetainedObject() {
        return viewModel;
    }

    void onItemClick(Object item) {
        if (item instanceof MoreListItem) {
            startActivity(AuthorInfoActivity.createIntent(this, ((MoreListItem) item).author));
        } else if (item == MoreContentViewModel.SETTINGS) {
            startActivity(new Intent(this, SettingsActivity.class));
        }
    }

    class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.RowHolder> {
        final ObservableList<Object> items;

        MoreAdapter(ObservableList<Object> items) {
            this.items = items;
            items.addOnListChangedCallback(new WeakAdapterObserver<>(this));
        }

        @Override
        public int getItemViewType(int position) {
            // The layout id is the view type.
            Object item = items.get(position);
            // onCreateViewHolder inflates the returned id directly; for example, a String maps to
            // more_list_title_item, an author row to more_list_item, and anything else, such as
            // SETTINGS, to more_settings_item.
            return item instanceof MoreListItem ? R.layout.more_list_item
                    : item instanceof CharSequence ? R.layout.more_list_title_item
                    : R.layout.more_settings_item;
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            Object item = items.get(position);
            // The typed setter relies on getItemViewType having sent only CharSequence items to
            // the title layout, so the cast holds.
            if (holder.binding instanceof MoreListTitleItemBinding) {
                ((MoreListTitleItemBinding) holder.binding).setTitle((CharSequence) item);
            } else {
                // 19 is the generated id of the row's item variable
                holder.binding.setVariable(19, item);
            }
            // Runs the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous item.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class RowHolder extends RecyclerView.ViewHolder {
            final ViewDataBinding binding;

            RowHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // The listener is set once per holder and reads the position at click time, so it
                // stays correct after rows move or the list changes.
                itemView.setOnClickListener(this::onClick);
            }

            void onClick(View view) {
                int position = getAdapterPosition();
                // NO_POSITION comes back when the row was removed or the adapter has changes not
                // yet laid out, so such taps are ignored.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(items.get(position));
                }
            }
        }
    }
}
