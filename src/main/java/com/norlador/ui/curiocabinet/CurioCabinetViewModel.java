/*
 * Backs the by-date tab by loading scheduled content page by page and flattening it into one
 * observable list of date headers and cards for data binding. The constructor starts the first
 * request. After that, loadNextPage asks for nextPage while no request is running and the last
 * response named a next page. loadPage runs each request off the main thread and cancels the
 * previous one first, so only one is live. Its subscriber appends cards through addItems and
 * updates loading, hasMore and nextPage when the request ends.
 */
package com.norlador.ui.curiocabinet;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.Curio;
import com.norlador.rest.model.Lesson;
import com.norlador.rest.model.Puzzle;
import com.norlador.rest.model.Scheduling;
import com.norlador.rest.model.SchedulingSchedulable;
import com.norlador.rest.model.CurioCabinetStreamResponse;
import com.norlador.rest.model.Series;
import com.norlador.ui.common.CardItem;
import com.norlador.ui.common.CategoryRepository;
import com.norlador.ui.common.CurioCardItem;
import com.norlador.ui.common.ItemKey;
import com.norlador.ui.common.LessonCardItem;
import com.norlador.ui.common.PuzzleCardItem;
import com.norlador.ui.common.SeriesCardItem;
import com.norlador.util.DateFormatUtils;
import com.norlador.util.ModelLookup;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CurioCabinetViewModel extends BaseObservable
{
    /**
     * Bound to the view; changed only through setLoading so observers are notified.
     */
    private boolean loading = false;
    /**
     * Starts true so loadNextPage is allowed before any response; recomputed from the response
     * meta after each completed request.
     */
    private boolean hasMore = true;
    /**
     * Page to request next; null is the first page, which is requested without a page number.
     */
    private Integer nextPage = null;
    private Subscription subscription;
    protected CurioCabinetStreamResponse response = null;


    /**
     * Mixed list of ItemKey headers and CardItem cards; the list fragment's adapter observes it,
     * so additions show up without further calls.
     */
    ObservableList<Object> items = new ObservableArrayList<>();



    CurioCabinetViewModel()
    {
        loadPage(null);
    }

    public boolean isLoading()
    {
        return loading;
    }

    void setLoading(boolean isLoading)
    {
        if (loading != isLoading)
        {
            loading = isLoading;
            // Only a real change notifies, so repeated calls with the same value do not rebind the
            // view.
            notifyPropertyChanged(8);
        }

    }

    public void loadNextPage()
    {
        // Guarding on loading keeps repeated scroll callbacks from starting a second request for
        // the same page.
        if (!loading && hasMore())
        {
            loadPage(nextPage);
        }
    }


    void showLoading()
    {
        setLoading(true);
    }

    boolean hasMore()
    {
        return hasMore;
    }

    private boolean computeHasMore()
    {
        return response != null && response.getMeta().getNextPage() != null;
    }


    public ObservableList<Object> getItems()
    {
        return items;
    }

    private Observable<CurioCabinetStreamResponse> fetchPage(Integer page)
    {
        return RestApi.getPublicApi().getSchedulings(RestApi.getAuthToken(), null, null, null, page);
    }

    void loadPage(final Integer page)
    {
        // Cancelling the old subscription makes its subscriber report isUnsubscribed, so late
        // callbacks from the older request are ignored below.
        if (subscription != null)
        {
            subscription.unsubscribe();
            subscription = null;
        }

        // A null page restarts paging by putting hasMore and nextPage back to their start values;
        // items already in the list are kept.
        if (page == null)
        {
            hasMore = true;
            nextPage = null;
        }

        // doOnSubscribe sits after subscribeOn, so showLoading runs on the calling thread when
        // subscribe is called, and loading is true before loadPage returns. Results are delivered
        // on the main thread.
        subscription = fetchPage(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(new Subscriber<CurioCabinetStreamResponse>()
                {

                    @Override
                    public void onCompleted()
                    {
                        if (!isUnsubscribed())
                        {
                            setLoading(false);
                            hasMore = computeHasMore();
                            // The first page is requested as null, so afterwards nextPage is 2;
                            // after page 2 it is 3.
                            nextPage = page == null ? 2 : page + 1;
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        if (!isUnsubscribed())
                        {
                            setLoading(false);
                            // loading is cleared but hasMore and nextPage stay as they were, so
                            // the next loadNextPage asks for the same page again.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(CurioCabinetStreamResponse model)
                    {
                        if (!isUnsubscribed())
                        {
                            // Stored before addItems so that computeHasMore in onCompleted reads
                            // this response's meta.
                            response = model;
                            addItems(model);
                        }
                    }
                }
        );
    }

    private void addItems(final CurioCabinetStreamResponse response)
    {
        final List<Scheduling> schedulings = response.getSchedulings();
        final List<Object> newItems = new ArrayList<>();
        // currentKey holds the previous scheduling's date, so a header goes in each time the date
        // changes: dates A, A, B give header A, card, card, header B, card. It starts afresh for
        // each response, so a date spanning two pages gets a header on each.
        String currentKey = "";
        for (Scheduling scheduling : schedulings)
        {
            final String key = scheduling.getScheduledDate();
            if (!currentKey.equals(key))
            {
                String prettyKey;
                try
                {
                    prettyKey = DateFormatUtils.formatDateString(key);
                }
                catch (ParseException e)
                {
                    // An unparseable date still gets a header, with no text.
                    prettyKey = "";
                    e.printStackTrace();
                }
                newItems.add(new ItemKey(prettyKey));

                currentKey = key;
            }

            CardItem model;
            // Same lookups as CabinetContentLoader.buildItem, by the schedulable's id in the
            // response's lists, except that series cards get no connection here.
            final SchedulingSchedulable schedulable = scheduling.getSchedulable();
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
                                null,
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

            // A scheduling of an unknown type, or whose item the response lacks, gets no card.
            if (model != null)
            {
                newItems.add(model);
            }
        }

        // One addAll for the whole response, so list observers get a single change for the batch.
        items.addAll(newItems);
    }


}
