/*
 * Opens the screen for a tapped card by dispatching on the item's concrete class. Curio, lesson,
 * puzzle and series cards are checked for a lock first: a locked card opens the paywall unless
 * AccountViewModel reports premium, and otherwise the matching viewer activity starts with ids
 * from the wrapped model. Stream cards open without a lock check. Two helpers open category
 * screens from track data.
 */
package com.norlador.ui.common;

import android.content.Context;

import com.norlador.util.ModelLookup;
import com.norlador.rest.model.Track;
import com.norlador.rest.model.TrackFocus;
import com.norlador.ui.common.content.ContentViewModel;
import com.norlador.ui.cqwheel.CategoryBrowseActivity;
import com.norlador.ui.cqwheel.CategoryCuriosActivity;
import com.norlador.ui.curiocabinet.CurioStreamItemsActivity;
import com.norlador.ui.dailycurio.CurioViewerActivity;
import com.norlador.ui.lesson.LessonViewerActivity;
import com.norlador.ui.puzzle.PuzzleViewerActivity;

/**
 * Stateless; each call reads only its arguments and the account singleton.
 */
public class CardNavigator {

    public CardNavigator() {
    }

    /**
     * Same as the three-argument form, but without a view model.
     */
    public void navigate(Displayable item, Context context) {
        navigate(item, context, null);
    }

    /**
     * Items of any other Displayable type, such as ItemKey, are ignored without error.
     */
    public void navigate(Displayable item, Context context, ContentViewModel viewModel) {
        if (item instanceof CurioCardItem) {
            openCurio(context, (CurioCardItem) item, viewModel);
        } else if (item instanceof LessonCardItem) {
            openLesson(context, (LessonCardItem) item);
        } else if (item instanceof PuzzleCardItem) {
            openPuzzle(context, (PuzzleCardItem) item);
        } else if (item instanceof SeriesCardItem) {
            openSeries(context, (SeriesCardItem) item);
        } else if (item instanceof StreamCardItem) {
            openStreamItems(context, (StreamCardItem) item);
        }
    }

    /**
     * Only this path forwards the content view model, and only when one was given.
     */
    private void openCurio(Context context, CurioCardItem curioItem ,ContentViewModel viewModel) {

        // Check if the curio is for paid users only.
        if (curioItem.isLocked() && !AccountViewModel.getInstance().premium.get()) {

            // Redirect to paywall
            ModelLookup.openPaywall(context);

        } else {
            if (viewModel != null) {
                context.startActivity(CurioViewerActivity.createIntent(context, curioItem.getCurio(), viewModel));
            } else {
                context.startActivity(CurioViewerActivity.createIntent(context, curioItem.getCurio()));
            }
        }
    }

    private void openLesson(Context context, LessonCardItem lessonItem) {

        // Check if the lesson is for paid users only.
        if (lessonItem.isLocked() && !AccountViewModel.getInstance().premium.get()) {

            // Redirect to paywall
            ModelLookup.openPaywall(context);

        } else {
            // Passes null as the third argument and takes the track category id from the lesson.
            context.startActivity(LessonViewerActivity.createLessonIntent(context, lessonItem.getLesson().getId(), null, lessonItem.getLesson().getTrackCategoryId()));
        }

    }

    private void openPuzzle(Context context, PuzzleCardItem puzzleItem) {

        // Check if the puzzle is for paid users only.
        if (puzzleItem.isLocked() && !AccountViewModel.getInstance().premium.get()) {

            // Redirect to paywall
            ModelLookup.openPaywall(context);

        } else {
            context.startActivity(PuzzleViewerActivity.createIntent(context, puzzleItem.getPuzzle()));
        }

    }

    private void openSeries(Context context, SeriesCardItem seriesItem) {

        // Check if the series is for paid users only.
        if (seriesItem.isLocked() && !AccountViewModel.getInstance().premium.get()) {

            // Redirect to paywall
            ModelLookup.openPaywall(context);

        } else {
            // Mirrors openLesson, but builds a series intent from the series id and its track
            // category.
            context.startActivity(LessonViewerActivity.createSeriesIntent(context, seriesItem.getSeries().getId(), null, seriesItem.getSeries().getTrackCategoryId()));
        }

    }

    private void openStreamItems(Context context, StreamCardItem item) {
        // Hands the whole card item to the stream screen; there is no lock or premium check.
        context.startActivity(CurioStreamItemsActivity.createIntent(context, item));
    }

    /**
     * Passes the track's category id and name to the browse screen.
     */
    public void openCategoryBrowse(Context context, Track track) {
        context.startActivity(CategoryBrowseActivity.createIntent(context, track.getCategoryId(), track.getName()));
    }

    /**
     * Same pattern as openCategoryBrowse, but fed from a track focus.
     */
    public void openCategoryCurios(Context context, TrackFocus trackFocus) {
        context.startActivity(CategoryCuriosActivity.createIntent(context, trackFocus.getCategoryId(), trackFocus.getName()));
    }
}
