/*
 * Maps a content-list response into card items, one per entry in its content list and in the same
 * order. Each entry carries only a type and an id. createItem looks up the full lesson, series,
 * curio or puzzle among the response's side lists and attaches its track category from
 * CategoryRepository. Subclasses supply fetch and the viewMode action used on lesson and series
 * cards, and hasMore reads the next-page marker of the stored response.
 */
package com.norlador.ui.common.content;

import com.norlador.util.ModelLookup;
import com.norlador.rest.model.Content;
import com.norlador.rest.model.ContentResponse;
import com.norlador.rest.model.Curio;
import com.norlador.rest.model.Lesson;
import com.norlador.rest.model.Puzzle;
import com.norlador.rest.model.Series;
import com.norlador.ui.common.CardItem;
import com.norlador.ui.common.CategoryRepository;
import com.norlador.ui.common.CurioCardItem;
import com.norlador.ui.common.Displayable;
import com.norlador.ui.common.LessonCardItem;
import com.norlador.ui.common.PuzzleCardItem;
import com.norlador.ui.common.SeriesCardItem;

import rx.Observable;
import rx.functions.Func1;

abstract public class ContentLoader extends PagedLoader<ContentResponse> {

    @Override
    protected Observable<Displayable> toItems(final ContentResponse response) {
        return Observable.from(response.getContentList().getContents())
                .map(new Func1<Content, Displayable>() {
                    @Override
                    public Displayable call(Content content) {
                        return createItem(content, response);
                    }
                });
    }

    /**
     * An unknown type, or an id missing from its side list, leaves item null and throws; inside
     * the map in toItems, RxJava turns this into an error for the subscriber, ending that page.
     */
    CardItem createItem(Content content, ContentResponse response) {
        CardItem item = null;
        switch (content.getType()) {
            case "lesson":
                Lesson lesson = ModelLookup.findLessonById(content.getId(), response.getLessons());
                if (lesson != null) {
                    // Lesson and series cards take the subclass's viewMode, while curio and puzzle
                    // cards take no action argument.
                    item = new LessonCardItem(lesson, CategoryRepository.getInstance().
                            findById(lesson.getTrackCategoryId()), null, viewMode());
                }
                break;
            case "series":
                Series series = ModelLookup.findSeriesById(content.getId(), response.getSeries());
                if (series != null) {
                    item = new SeriesCardItem(series, CategoryRepository.getInstance().
                            findById(series.getTrackCategoryId()), null, viewMode());
                }
                break;
            case "curio":
                Curio curio = ModelLookup.findCurioById(content.getId(), response.getCurios());
                if (curio != null) {
                    item = new CurioCardItem(curio, CategoryRepository.getInstance().
                            findById(curio.getTrackCategoryId()), null);
                }
                break;
            case "puzzle":
                Puzzle puzzle = ModelLookup.findPuzzleById(content.getId(), response.getPuzzles());
                if (puzzle != null) {
                    item = new PuzzleCardItem(puzzle, CategoryRepository.getInstance().
                            findById(puzzle.getTrackCategoryId()), null);
                }
                break;
        }
        if (item == null) {
            throw new IllegalStateException("Content item not found: " + content);
        }
        return item;
    }

    @Override
    public boolean hasMore() {
        // As in the other loaders, this stays false until a page has been stored in current.
        return current != null && current.getMeta().getNextPage() != null;
    }

    /**
     * Chosen by each subclass to set what a lesson or series card offers.
     */
    protected abstract CardItem.Action viewMode() ;

}
