package com.norlador.ui.interview;

import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableField;

import com.norlador.rest.model.DocumentCategory;
import com.norlador.rest.model.DocumentPage;
import com.norlador.rest.model.DocumentQuestion1;
import com.norlador.rest.model.DocumentQuestion2;
import com.norlador.rest.model.InterviewCuriosities;
import com.norlador.util.CategoryColors;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * View model for one focus-area page of the interview. It tracks the chosen section, that
 * section's answers, and the topics those answers suggest.
 */
public class FocusAreaViewModel extends BaseObservable {

    private final DocumentPage focusArea;

    public final int position;
    public final int count;
    public final boolean locked;
    public final int progressOne;
    public final int progressTwo;
    public final int progressThree;
    public final String title;
    public final String description;

    public final String firstLabel;
    public String secondLabel;
    public String thirdLabel;

    // Section Tracking
    private int selectedIndex = -1;
    /**
     * List of suggested answers to the current section question
     */
    private ArrayList<InterviewAnswer> choices;
    /**
     * List of all possible topics to display
     */
    private ArrayList<Topic> options;
    public ObservableField<String> selectedTitle = new ObservableField<>();
    /**
     * When true, the next getOptions() rebuilds topic selection from the checked answers. It
     * starts true so the first call computes a selection.
     */
    boolean needsRefresh = true;
    private Observable.OnPropertyChangedCallback choiceListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            needsRefresh = true;
        }
    };

    /**
     * Restores a saved interview from curiosityResponse (section slug, checked answer slugs,
     * selected topic slugs), then pins focusTopic. Either may be null.
     */
    public FocusAreaViewModel(int position, int count, boolean locked, DocumentPage focusArea, String description, InterviewCuriosities curiosityResponse, String focusTopic) {
        this.focusArea = focusArea;
        this.position = position;
        this.count = count;
        this.locked = locked;
        this.progressOne = CategoryColors.parseColor(focusArea.getColor());
        this.progressTwo = CategoryColors.parseColor(focusArea.getColorLight());
        this.progressThree = CategoryColors.parseColor(focusArea.getColorDark());
        this.title = focusArea.getTitle();
        this.description = description;

        // The focus area must have at least three questions, or get() throws
        // IndexOutOfBoundsException.
        this.firstLabel = focusArea.getQuestions().get(0).getLabel();
        this.secondLabel = focusArea.getQuestions().get(1).getLabel();
        this.thirdLabel = focusArea.getQuestions().get(2).getLabel();

        // One Topic per category, in category order, all using the primary color progressOne.
        this.options = new ArrayList<>(focusArea.getCategories().size());
        for (DocumentCategory category : focusArea.getCategories()) {
            options.add(new Topic(category.getSlug(), progressOne, category.getLabel()));
        }

        if (curiosityResponse != null) {
            // Configure interview
            int index = indexOfSection(focusArea.getQuestion1(), curiosityResponse.getQuestion1());
            // A null or unknown section slug gives -1, which leaves no section selected, and so no
            // answers to check.
            selectSection(index);
            if (index >= 0 && curiosityResponse.getQuestion2() != null) {
                // Now the check the right boxes
                for (String slug : curiosityResponse.getQuestion2()) {
                    for (InterviewAnswer answer : choices) {
                        // Saved answers are matched on slug and the first match wins. Slugs
                        // that match no answer are ignored.
                        if (slug.equals(answer.slug)) {
                            answer.checked.set(true);
                            break;
                        }
                    }
                }
            }
            if (curiosityResponse.getQuestion3() != null) {
                for (String slug : curiosityResponse.getQuestion3()) {
                    for (Topic option : options) {
                        if (slug.equals(option.name)) {
                            option.selected.set(true);
                            // Keep the restored selection instead of recomputing it
                            needsRefresh = false;
                            break;
                        }
                    }
                }
            }
        }

        // Only the first topic whose name equals focusTopic is pinned.
        if (focusTopic != null) {
            for (Topic option : options) {
                if (focusTopic.equals(option.name)) {
                    option.pinned.set(true);
                    break;
                }
            }
        }
    }

    /**
     * Returns the first section whose slug equals the given slug, or -1 when the slug is null or
     * matches none.
     */
    private static int indexOfSection(List<DocumentQuestion1> sections, String slug) {
        if (slug != null) {
            for (int i = 0; i < sections.size(); i++) {
                if (slug.equals(sections.get(i).getSlug())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public DocumentPage getFocusArea() {
        return focusArea;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * A negative index clears the title but keeps the previous choices list. Each non-negative
     * index builds a fresh answer list.
     */
    public void selectSection(int index) {
        if (index == this.selectedIndex) {
            // Selected index has not changed
            return;
        }
        this.selectedIndex = index;

        if (index < 0) {
            selectedTitle.set(null);
        } else {
            DocumentQuestion1 section = focusArea.getQuestion1().get(index);
            selectedTitle.set(section.getDescription());

            // Determine which options to show (all possible set for this section)
            choices = new ArrayList<>(section.getQuestion2().size());

            // Topics are recomputed on the next getOptions() call
            needsRefresh = true;

            List<DocumentQuestion2> options = section.getQuestion2();
            for (int i = 0; i < options.size(); i++) {
                DocumentQuestion2 option = options.get(i);
                // The answer id is its position in the section's question2 list. getOptions() uses
                // it to look up that answer's categories.
                InterviewAnswer answer = new InterviewAnswer(i, option.getLabel(), option.getSlug());
                answer.checked.addOnPropertyChangedCallback(choiceListener);
                choices.add(answer);
            }
        }

        notifyPropertyChanged(13);
    }

    public ArrayList<InterviewAnswer> getChoices() {
        return choices;
    }

    // After choices have changed, select the topics they suggest
    public ArrayList<Topic> getOptions() {
        // With no section selected, or with needsRefresh false, the current topic selection is
        // returned untouched.
        if (selectedIndex >= 0 && needsRefresh) {
            // collect the topics suggested by the checked answers
            List<DocumentQuestion2> section = focusArea.getQuestion1().get(selectedIndex).getQuestion2();
            Set<String> selected = new HashSet<>();
            for (InterviewAnswer choice : choices) {
                if (choice.checked.get()) {
                    // A topic suggested by several answers enters the set once. choice.id is a
                    // valid index because choices was built from this same section.
                    selected.addAll(section.get(choice.id).getCategories());
                }
            }
            // mark those topics as selected
            for (Topic option : options) {
                // Topics suggested by no checked answer are deselected, overriding any earlier or
                // restored selection.
                option.selected.set(selected.contains(option.name));
            }
            needsRefresh = false;
        }
        return options;
    }
}
