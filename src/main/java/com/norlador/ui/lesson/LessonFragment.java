/*
 * Reads the lesson from the host's LessonHost contract, binds its details view model to the
 * attachments layout, and feeds the model's pages to a RecyclerView adapter. Each row binds one
 * LessonItem. A tap goes through ItemClickListener to the row's holder, which opens the item's URL
 * through an ACTION_VIEW chooser. The adapter keeps a reference to the list it is given rather
 * than a copy.
 */
package com.norlador.ui.lesson;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.databinding.LessonAttachmentsBinding;
import com.norlador.databinding.ListItemLessonAttachmentBinding;
import com.norlador.rest.model.Resource;
import com.norlador.ui.base.ContractFragment;

import java.util.ArrayList;

/**
 * Lists the lesson's attachments. Without a lesson from the host it builds no view.
 */
public class LessonFragment
    extends ContractFragment<LessonHost> {

    public static LessonFragment newInstance() {
        return new LessonFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = null;
        // Without a lesson this returns null, so the fragment has no view and hides itself.
        if (getContract().getLesson() == null) {
            getFragmentManager().beginTransaction().hide(this).commit();
        } else {
            LessonViewModel2 lesson = getContract().getDetailsViewModel();

            LessonAttachmentsBinding binding = LessonAttachmentsBinding.inflate(inflater, container, false);
            binding.setLesson(lesson);
            // The adapter shares the pages list itself, so later changes to that list appear only
            // once the adapter is notified of them.
            binding.attachmentList.setAdapter(new LessonAdapter(lesson.getPages()));
            root = binding.getRoot();
        }
        return root;
    }

    public class LessonAdapter extends RecyclerView.Adapter<LessonAdapter.LessonViewHolder>{

        final ArrayList<LessonItem> items;

        public LessonAdapter(ArrayList<LessonItem> items) {
            this.items = items;
        }

        @Override
        public LessonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            ListItemLessonAttachmentBinding binding = ListItemLessonAttachmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LessonViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(LessonViewHolder holder, final int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class LessonViewHolder extends RecyclerView.ViewHolder{
            private final ListItemLessonAttachmentBinding binding;

            public LessonViewHolder(ListItemLessonAttachmentBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                
                // The listener is set once per holder, and onItemClick reads the adapter position
                // at click time, so a recycled holder still opens the item it currently shows.
                binding.getRoot().setOnClickListener(ItemClickListener.create(this));
            }

            void onItemClick(View view) {
                // The position is NO_POSITION (-1) when the row was removed or the data changed
                // before the next layout. The check stops items.get(-1) from throwing.
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    Resource item = items.get(pos).item;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(item.getUrl()));
                    // Opening through a chooser titled with attach_open lets the user pick an app
                    // on every tap instead of going straight to a default handler.
                    startActivity(Intent.createChooser(intent, getString(R.string.attach_open)));
                }
            }

            void bind(LessonItem item) {
                binding.setAttachment(item);
                // Applies the new attachment at once, so a recycled row does not briefly show the
                // previous item's data.
                binding.executePendingBindings();
            }
        }
    }
}
