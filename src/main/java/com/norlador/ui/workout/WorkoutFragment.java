/*
 * Shows the host's workout view model in one RecyclerView. On Lollipop and later, each row is a
 * horizontal list built from one entry of the view model's sections. Before Lollipop, the flat
 * item list fills a two-column grid in which the prompt, section headers and described items span
 * both columns. A click on any card goes through ItemClickListener to SectionAdapter.onItemClick,
 * which hands only Displayable items to the CardNavigator.
 */
package com.norlador.ui.workout;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.databinding.WorkoutBinding;
import com.norlador.ui.base.ContractFragment;
import com.norlador.ui.common.CardNavigator;
import com.norlador.ui.common.Displayable;
import com.norlador.ui.common.WeakAdapterObserver;

import java.util.ArrayList;

/**
 * Shows the workout: on Lollipop and later as rows of horizontal card lists, before that as a two-column grid.
 */
public class WorkoutFragment extends ContractFragment<WorkoutFragment.WorkoutHost> {

	public static WorkoutFragment newInstance() {
		return new WorkoutFragment();
	}

	/**
	 * The host supplies the view model each time onCreateView runs, so the host, not this
	 * fragment, owns it and keeps it across view rebuilds.
	 */
	public interface WorkoutHost {
		WorkoutViewModel2 getSectionsViewModel();
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		WorkoutBinding binding = WorkoutBinding.inflate(inflater, container, false);
		WorkoutViewModel2 viewModel = getContract().getSectionsViewModel();
		binding.setViewModel(viewModel);
		// This branch also chooses the data shape: getSections gives one list per row, and
		// getItems gives the same items as one flat list.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
			binding.workoutList.setLayoutManager(layoutManager);
			RowAdapter adapter = new RowAdapter(viewModel.getSections(), new CardNavigator());
			binding.workoutList.setAdapter(adapter);
		}
		else {
			SectionAdapter adapter = new SectionAdapter(viewModel.getItems(), new CardNavigator());
			// The span count of 2 must match getSpanSize, which returns 2 for full-width items and
			// 1 for a half-width card.
			GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
			layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override public int getSpanSize(int position) {
					return adapter.getSpanSize(position);
				}
			});
			binding.workoutList.setLayoutManager(layoutManager);
			binding.workoutList.setAdapter(adapter);
		}
		// The list fills its container whatever its contents, so adapter changes need not trigger
		// a relayout of the RecyclerView itself.
		binding.workoutList.setHasFixedSize(true);
		return binding.getRoot();
	}

	/**
	 * Each SectionAdapter is bound to a single source collection of items. We will
	 * observe the collection for updates and notify the RecyclerView when they occur.
	 */
	static class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {

		/**
		 * Positions are always read from this live list, so the counts and types reported stay in
		 * step with the list's current contents.
		 */
		final ObservableList<WorkoutItem> items;
		final CardNavigator actions;

		SectionAdapter(ObservableList<WorkoutItem> items, CardNavigator actions) {
			this.items = items;
			items.addOnListChangedCallback(new WeakAdapterObserver<>(this));
			this.actions = actions;
		}

		@Override
		public int getItemViewType(int position) {
			// The view type is the layout resource id itself, so onCreateViewHolder can inflate
			// viewType directly with no second lookup.
			final int layoutId;
			WorkoutItem item = items.get(position);
			if (item instanceof PromptItem) {
				layoutId = R.layout.workout_prompt;
			}
			else if (item instanceof SectionHeaderItem) {
				layoutId = R.layout.workout_section_header;
			}
			else if (item instanceof WorkoutItemImpl) {
				// Items with a description get the wider layout; getSpanSize gives these same
				// items both grid columns.
				if (((WorkoutItemImpl) item).hasDescription())
					layoutId = R.layout.workout_section_content_curio_with_description;
				else
					layoutId = R.layout.workout_section_content_card;
			}
			else if (item instanceof LessonItem) {
				layoutId = R.layout.workout_section_content_card;
			}
			else if (item instanceof PuzzleItem) {
				layoutId = R.layout.workout_section_content_card;
			}
			else
				layoutId = super.getItemViewType(position);
			return layoutId;
		}

		@Override
		public SectionViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
			Context context = group.getContext();
			LayoutInflater inflater = LayoutInflater.from(context);
			// The view is not attached here, because RecyclerView attaches the holder's root view
			// itself.
			ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, group, false);
			SectionViewHolder holder = new SectionViewHolder(binding);
			// One listener is made per holder, not per bind, and it keeps working when the holder
			// is recycled for another position.
			holder.itemView.setOnClickListener(ItemClickListener.create(this, holder, group));
			return holder;
		}

		void onItemClick(SectionViewHolder holder, ViewGroup group, View view) {
			// The position is NO_POSITION while the holder's item is being removed or changes are
			// pending, so such clicks are ignored.
			int position = holder.getAdapterPosition();
			if (position != RecyclerView.NO_POSITION) {
				WorkoutItem item = items.get(position);
				// prompt and section headers have nothing to open
				if (item instanceof Displayable) {
					// The parent group's context is used because the listener holds no context of
					// its own.
					actions.navigate((Displayable) item, group.getContext());
				}
			}
		}

		@Override
		public void onBindViewHolder(SectionViewHolder holder, int position) {
			holder.bind(items.get(position));
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		/**
		 * Example: a prompt or header returns 2 and fills a grid row, while two plain cards in a
		 * row return 1 each and sit side by side.
		 */
		int getSpanSize(int position) {
			WorkoutItem item = items.get(position);
			return item instanceof PromptItem ? 2
				: item instanceof SectionHeaderItem ? 2
				: item instanceof WorkoutItemImpl && ((WorkoutItemImpl) item).hasDescription() ? 2
				: 1;
		}

		/**
		 * A ViewHolder for the {@link SectionAdapter}.
		 */
		static class SectionViewHolder extends RecyclerView.ViewHolder {
			/**
			 * The binding is kept so a recycled holder can take a new item without inflating
			 * again.
			 */
			ViewDataBinding binding;

			SectionViewHolder(ViewDataBinding binding) {
				super(binding.getRoot());
				this.binding = binding;
			}

			void bind(WorkoutItem item) {
				// 19 is the generated id of the item's binding variable
				binding.setVariable(19, item);
				// Bindings run at once rather than on the next frame, so a recycled view never
				// shows its previous item.
				binding.executePendingBindings();
			}
		}
	}

	/**
	 * Sections display as rows, each a horizontal list of cards.
	 */
	static class RowAdapter extends RecyclerView.Adapter<RowAdapter.RowViewHolder> {
		/**
		 * Row 0 holds only the prompt, and each later row holds one section's header followed by
		 * its cards.
		 */
		private ObservableList<ArrayList<WorkoutItem>> rows;
		private CardNavigator actions;

		RowAdapter(ObservableList<ArrayList<WorkoutItem>> rows, CardNavigator actions) {
			this.rows = rows;
			rows.addOnListChangedCallback(new WeakAdapterObserver<>(this));
			this.actions = actions;
		}

		@Override
		public RowViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
			Context context = group.getContext();
			LayoutInflater inflater = LayoutInflater.from(context);
			View itemView = inflater.inflate(R.layout.fragment_workout_horizontal_section, group, false);
			return new RowViewHolder(itemView);
		}

		@Override
		public void onBindViewHolder(RowViewHolder holder, int position) {
			// Each bind copies the row into a new observable list, so the inner adapter shows a
			// snapshot, and only changes to the outer list cause rows to be bound again.
			ObservableList<WorkoutItem> rowItems = new ObservableArrayList<>();
			rowItems.addAll(rows.get(position));
			// A new inner adapter replaces whatever a recycled holder showed before, and it keeps
			// the shared navigator.
			SectionAdapter sectionAdapter = new SectionAdapter(rowItems, actions);
			holder.recyclerView.setAdapter(sectionAdapter);
		}

		@Override public int getItemCount() {
			return rows.size();
		}

		/**
		 * A ViewHolder for {@link RowAdapter}.
		 */
		static class RowViewHolder extends RecyclerView.ViewHolder {
			/**
			 * The inner list is found once per holder and reused for every row bound to it.
			 */
			private RecyclerView recyclerView;

			RowViewHolder(View itemView) {
				super(itemView);
				Context context = itemView.getContext();
				recyclerView = (RecyclerView) itemView.findViewById(R.id.workout);
				// The horizontal, non-reversed layout manager is set once here, so each bind only
				// swaps the adapter.
				recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
			}
		}
	}

}
