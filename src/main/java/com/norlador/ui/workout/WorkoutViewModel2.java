package com.norlador.ui.workout;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Build;

import com.norlador.common.EventBuffer;
import com.norlador.rest.RestApi;
import com.norlador.rest.model.Content;
import com.norlador.rest.model.Curio;
import com.norlador.rest.model.Lesson;
import com.norlador.rest.model.Puzzle;
import com.norlador.rest.model.Workout;
import com.norlador.rest.model.WorkoutResponse;
import com.norlador.rest.model.WorkoutSection;
import com.norlador.ui.common.CategoryRepository;
import com.norlador.util.ModelLookup;
import com.norlador.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ViewModel that loads the workout and exposes its items, both grouped by section and as a flat list.
 */
public class WorkoutViewModel2 extends BaseObservable {

	/**
	 * Filter applied to the workout; null when the whole workout is shown.
	 */
	Integer filterId;

	boolean loading = false;

	/**
	 * Items grouped into sections. Each section is a new RecyclerView on the outer scrollable recyclerview.
	 */
	private ObservableList<ArrayList<WorkoutItem>> sections = new ObservableArrayList<>();
	/** All items in one flat collection. */
	private ObservableList<WorkoutItem> flatItems = new ObservableArrayList<>();
	/** Subscription for loading sections. */
	private Subscription subscription;
	EventBuffer listener;

	public WorkoutViewModel2(EventBuffer listener) {
		this.listener = listener;
		// Loading starts as soon as the model exists, without asking the API to invalidate.
		loadSections(false);
	}

	public boolean isLoading() {
		return loading;
	}

	void setLoading(boolean loading) {
		// Observers are notified only when the value actually changes.
		if (this.loading != loading) {
			this.loading = loading;
			// generated id of the loading property
			notifyPropertyChanged(8);
		}
	}

	public ObservableList<ArrayList<WorkoutItem>> getSections() {
		return sections;
	}

	public ObservableList<WorkoutItem> getItems() {
		return flatItems;
	}

	boolean isUnfiltered() {
		return filterId == null;
	}

	public void setFilter(Integer categoryId) {
		// Setting the same filter again, or null twice, causes no reload.
		if (!ObjectUtils.equal(this.filterId, categoryId)) {
			this.filterId = categoryId;
			loadSections(false);
		}
	}

	/**
	 * Always reloads with invalidate set, even if no filter was active.
	 */
	public void clearFilter() {
		this.filterId = null;
		loadSections(true);
	}

	private void loadSections(boolean invalidate) {
		// The previous request is dropped so that a slower earlier response cannot overwrite the
		// result for the new filter.
		if (subscription != null) {
			subscription.unsubscribe();
			subscription = null;
		}
		// Both lists empty at once, so the views show nothing while loading.
		flatItems.clear();
		sections.clear();
		setLoading(true);
		subscription = (filterId == null
			? RestApi.getApi(invalidate).getWorkout(RestApi.getAuthToken())
			: RestApi.getApi(invalidate).getWorkoutById(filterId, RestApi.getAuthToken()))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Subscriber<WorkoutResponse>() {
				@Override public void onCompleted() {
					// Callbacks from a subscription that has been replaced are ignored.
					if (!isUnsubscribed())
						setLoading(false);
				}

				@Override public void onError(Throwable e) {
					if (!isUnsubscribed()) {
						setLoading(false);
						listener.post(-2147483642, e);
					}
				}

				@Override public void onNext(WorkoutResponse response) {
					if(!isUnsubscribed()) {
						buildSections(response);
						listener.post(7);
					}
				}
			});
	}

	void buildSections(WorkoutResponse response) {
		ArrayList<ArrayList<WorkoutItem>> list = new ArrayList<>();
		ArrayList<WorkoutItem> itemList = new ArrayList<>();
		Workout workout = response.getWorkout();

		PromptItem promptItem = new PromptItem();
		promptItem.title.set(workout.getPrompt());
		promptItem.startTime.set(DateTime.parse(workout.getDate()));
		// The prompt is always row 0 and the first flat item.
		addItem(list, itemList, 0, promptItem);

		for (int s = 0; s < workout.getSections().size(); s++) {
			WorkoutSection workoutSection = workout.getSections().get(s);
			// row of this section, counting only the sections that were kept
			int row = list.size();
			addItem(list, itemList, row, new SectionHeaderItem(workoutSection));
			int sectionStart = itemList.size();
			// A null count locks nothing. With 2, content indexes 0 and 1 are unlocked and 2
			// onward are locked.
			int minUnlocked = workoutSection.getNumShownForFree() == null ? Integer.MAX_VALUE : workoutSection.getNumShownForFree();
			List<Content> contentItems = workoutSection.getContents();
			boolean emptySection = true;

			for (int index = 0; index < contentItems.size(); index++) {
				Content content = contentItems.get(index);
				WorkoutItem item = null;

				// Unknown types, and ids missing from the response, produce no item.
				switch (content.getType()) {
					case "curio":
						Curio curio = ModelLookup.findCurioById(content.getId(), response.getCurios());
						if (curio != null) {
							item = new WorkoutItemImpl(curio,
								CategoryRepository.getInstance().findById(curio.getTrackCategoryId()),
								ModelLookup.findById(content.getId(), response.getCurioConnections()),
								index >= minUnlocked,
								!curio.getDescription().isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP,
								ModelLookup.findTitleById(curio.getSchedulingId(), response.getSchedulings()),
								index);
						}
						break;

					case "lesson":
						Lesson lesson = ModelLookup.findLessonById(content.getId(), response.getLessons());
						if (lesson != null) {
							item = new LessonItem(lesson,
								CategoryRepository.getInstance().findById(lesson.getCategoryId()),
								ModelLookup.findById(content.getId(), response.getLessonConnections()),
								index >= minUnlocked,
								false,
								ModelLookup.findTitleById(lesson.getSchedulingId(), response.getSchedulings()),
								index
							);
						}
						break;

					case "puzzle":
						Puzzle puzzle = ModelLookup.findPuzzleById(content.getId(), response.getPuzzles());
						if (puzzle != null) {
							item = new PuzzleItem(puzzle,
								CategoryRepository.getInstance().findById(puzzle.getTrackCategoryId()),
								ModelLookup.findById(content.getId(), response.getPuzzleConnections()),
								index >= minUnlocked,
								false,
								index
							);
						}
						break;

				}

				if (item != null) {
					addItem(list, itemList, row, item);
					emptySection = false;
				}
			}

			if (emptySection) {
				// We were not able to create any items from this section so it should not display. We already created the section so we will remove both.
				list.remove(row);
				itemList.remove(sectionStart - 1);
			}
		}

		// The full result is built off-list first, so observers get it in one clear and one add
		// per list.
		sections.clear();
		sections.addAll(list);
		flatItems.clear();
		flatItems.addAll(itemList);

	}

	private void addItem(ArrayList<ArrayList<WorkoutItem>> list, ArrayList<WorkoutItem> itemList, int row, WorkoutItem item) {
		// for horizontal layout, a section is a row, built from a recyclerview of cards
		if (list.size() <= row) {
			list.add(new ArrayList<WorkoutItem>(Arrays.asList(item)));
		} else {
			list.get(row).add(item);
		}
		// for the flat layout, a section is a header followed by its cards
		itemList.add(item);
	}
}
