/*
 * Pages through one curio cabinet stream and turns each response into display cards. fetch asks
 * the public API for a page of the stream named by slug, with the current auth token. toItems then
 * emits one item per scheduling, passing the response along so buildItem can find the scheduled
 * curio, lesson, series or puzzle and its extras in the response's side lists. hasMore lets the
 * base paged loader stop once the kept response names no next page.
 */
package com.norlador.ui.curiocabinet;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.Curio;
import com.norlador.rest.model.CurioCabinetStreamResponse;
import com.norlador.rest.model.Lesson;
import com.norlador.rest.model.Puzzle;
import com.norlador.rest.model.Scheduling;
import com.norlador.rest.model.SchedulingSchedulable;
import com.norlador.rest.model.Series;
import com.norlador.ui.common.CardItem;
import com.norlador.ui.common.CategoryRepository;
import com.norlador.ui.common.CurioCardItem;
import com.norlador.ui.common.Displayable;
import com.norlador.ui.common.LessonCardItem;
import com.norlador.ui.common.PuzzleCardItem;
import com.norlador.ui.common.SeriesCardItem;
import com.norlador.ui.common.content.PagedLoader;
import com.norlador.util.ModelLookup;

import rx.Observable;

class CabinetContentLoader extends PagedLoader<CurioCabinetStreamResponse>
{
    /**
     * Stream identifier sent with every page request; set once in the constructor.
     */
    private final String slug;

    CabinetContentLoader(String slug)
    {
        this.slug = slug;
    }

    @Override
    protected Observable<CurioCabinetStreamResponse> fetch(Integer page)
    {
        return RestApi.getPublicApi().getCurioCabinetStream(slug, RestApi.getAuthToken(), page);
    }

    @Override
    protected Observable<Displayable> toItems(final CurioCabinetStreamResponse response)
    {
        // The whole response is captured by the lambda because each card's content, connection and
        // scheduling title are looked up in its lists, not in the scheduling itself. Since
        // buildItem throws on a missing item, one unresolved scheduling becomes an error on the
        // returned Observable rather than a skipped card.
        return Observable.from(response.getSchedulings()).map(scheduling -> resolveItem(response, scheduling));
    }

    Displayable resolveItem(CurioCabinetStreamResponse response, Scheduling scheduling)
    {
        return buildItem(scheduling, response);
    }

    CardItem buildItem(Scheduling scheduling, CurioCabinetStreamResponse response)
    {
        CardItem model;
        // Each case looks up the content by the schedulable's id in the response list for its
        // type; the same id picks the matching connection, and the content's schedulingId picks
        // the title from the response's schedulings. For example, a schedulable of type "lesson"
        // with id 7 becomes a LessonCardItem if response.getLessons() holds a lesson with id 7.
        SchedulingSchedulable schedulable = scheduling.getSchedulable();
        switch (schedulable.getType())
        {
            case "curio":
                final Curio curio = ModelLookup.findCurioById(schedulable.getId(), response.getCurios());
                if (curio != null)
                {
                    model = new CurioCardItem(
                            curio,
                            CategoryRepository.getInstance().findById(curio.getTrackCategoryId()),
                            ModelLookup.findById(schedulable.getId(), response.getCurioConnections()),
                            ModelLookup.findTitleById(curio.getSchedulingId(), response.getSchedulings())
                    );
                }
                else
                {
                    model = null;
                }
                break;
            case "lesson":
                final Lesson lesson = ModelLookup.findLessonById(schedulable.getId(), response.getLessons());
                if (lesson != null)
                {
                    model = new LessonCardItem(
                            lesson,
                            CategoryRepository.getInstance().findById(lesson.getTrackCategoryId()),
                            ModelLookup.findById(schedulable.getId(), response.getLessonConnections()),
                            CardItem.Action.NONE,
                            ModelLookup.findTitleById(lesson.getSchedulingId(), response.getSchedulings())
                    );
                }
                else
                {
                    model = null;
                }
                break;
            case "series":
                final Series series = ModelLookup.findSeriesById(schedulable.getId(), response.getSeries());
                if (series != null)
                {
                    model = new SeriesCardItem(
                            series,
                            CategoryRepository.getInstance().findById(series.getTrackCategoryId()),
                            ModelLookup.findById(schedulable.getId(), response.getSeriesConnections()),
                            CardItem.Action.NONE
                    );
                }
                else
                {
                    model = null;
                }
                break;
            case "puzzle":
                final Puzzle puzzle = ModelLookup.findPuzzleById(schedulable.getId(), response.getPuzzles());
                if (puzzle != null)
                {
                    model = new PuzzleCardItem(
                            puzzle,
                            CategoryRepository.getInstance().findById(puzzle.getTrackCategoryId()),
                            ModelLookup.findById(schedulable.getId(), response.getPuzzleConnections())
                    );
                }
                else
                {
                    model = null;
                }
                break;
            default:
                model = null;
                break;
        }

        // Unknown types and ids absent from the response both reach this point with model null, so
        // the caller gets an exception naming the schedulable.
        if (model == null)
        {
            throw new IllegalStateException("Content item not found: " + schedulable);
        }

        return model;
    }

    @Override
    public boolean hasMore()
    {
        // current is checked first so getMeta is never called on a null response.
        return current != null && current.getMeta().getNextPage() != null;
    }
}
