/*
 * Loads one lesson's course, exposes it as bindable state, and then handles the lesson's progress
 * session. Both load routes in the constructor pass through PlaybackPairFunction and yield a Pair
 * of course and series lessons. onNext fills the timeline, lesson, category color, author, pages
 * and series items, then posts the course to the EventBuffer, so the getters hold data only after
 * that event. Static helpers hold Rx steps; SeriesLessonsFunction, for one, calls
 * fetchSeriesLessons. loadSession creates or reuses a server session, and saveProgress sends
 * positions against the stored id.
 */
package com.norlador.ui.lesson;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.v4.util.Pair;

import com.norlador.common.EventBuffer;
import com.norlador.rest.RestApi;
import com.norlador.rest.model.Author;
import com.norlador.rest.model.AwardPointsResponse;
import com.norlador.rest.model.Course;
import com.norlador.rest.model.Lesson;
import com.norlador.rest.model.LessonConnection;
import com.norlador.rest.model.LessonSession;
import com.norlador.rest.model.LessonSessionRequest;
import com.norlador.rest.model.Resource;
import com.norlador.rest.model.Section;
import com.norlador.rest.model.SeriesLessonsResponse;
import com.norlador.rest.model.SeriesResponse;
import com.norlador.rest.model.LessonSessionResponse;
import com.norlador.rest.model.SessionUpdate;
import com.norlador.ui.AnalyticsTracker;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.ui.common.CategoryRepository;
import com.norlador.ui.common.ProgressRepository;
import com.norlador.util.CategoryColors;
import com.norlador.util.ObjectUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LessonViewModel2 extends BaseObservable {
    /**
     * Color parsed in onNext from the category repository entry whose name matches the lesson's
     * category.
     */
    int categoryColor;
    /**
     * The session id stored by withSessionId. It stays 0 until then, and saveProgress uses it.
     */
    int sessionId;
    public ObservableBoolean loading = new ObservableBoolean();
    /**
     * One-based position of the loaded lesson within items. It stays -1 when no series lessons
     * arrive or the lesson is not among them.
     */
    public ObservableInt selectedIndex = new ObservableInt(-1);
    /**
     * Set to items.size() once series lessons arrive, and stays -1 for a result with no series
     * lessons.
     */
    public ObservableInt totalCount = new ObservableInt(-1);
    String query = null;

    LessonTimeline lessonData = null;
    Lesson lesson = null;
    Author selectedOption = null;
    ArrayList<LessonItem> pages = null;
    /**
     * onNext appends to this list and never clears it, so each emitted result adds its series
     * lessons to those already held.
     */
    ArrayList<Lesson> items = new ArrayList<>();
    /**
     * Receives the success event, code 9 with the course, and the failure event carrying the
     * throwable.
     */
    EventBuffer callback;

    public LessonViewModel2(int lessonId, int seriesId, EventBuffer eb) {
        callback = eb;
        // Set before any request so bindings show loading at once; onCompleted or onError clears
        // it.
        loading.set(true);
        Observable course;
        // A positive lessonId loads that course. Otherwise seriesId is passed to getSeries, and
        // the course is reached through PageFunction and LessonFunction.
        if (lessonId > 0) {
            course = RestApi.getApi(true)
                    .getCourse(lessonId, RestApi.getAuthToken())
                    .flatMap(CourseFunction.getInstance());
        } else {
            course = RestApi.getPublicApi().getSeries(seriesId)
                    .flatMap(PageFunction.create(seriesId))
                    .flatMap(LessonFunction.getInstance());
        }

        // Only subscribeOn is applied, with no observeOn, so onNext, onError and onCompleted are
        // not moved to the main thread; they run on whichever thread the chain emits on.
        course.flatMap(PlaybackPairFunction.create(this))
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Pair<Course, SeriesLessonsResponse>>() {
                    @Override
                    public void onCompleted() {
                        loading.set(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        loading.set(false);
                        callback.post(-2147483640, throwable);
                    }

                    @Override
                    public void onNext(Pair<Course, SeriesLessonsResponse> result) {
                        Course details = result.first;
                        lessonData = new LessonTimeline(details);
                        lesson = details.getLesson();

                        // The lookup matches the category by name, so it has to come after lesson
                        // is taken from the course.
                        categoryColor = CategoryColors.parseColor(
                                CategoryRepository.getInstance().findByName(lesson.getCategory()).getColor());

                        // Find the lesson's author.
                        for (Author a : details.getAuthors()) {
                            // The first author whose id equals the lesson's author id wins. With
                            // no match, selectedOption keeps its previous value, which is null on
                            // the first result.
                            if (ObjectUtils.equal(a.getId(), lesson.getAuthorId())) {
                                selectedOption = a;
                                break;
                            }
                        }

                        // Find pages.
                        pages = new ArrayList<>(lesson.getPageCount());
                        // Pages follow section order, then page-id order inside each section, and
                        // each id resolves to the first resource with that id; ids with no
                        // resource are dropped. Example: sections [3, 7], [] and [9] with
                        // resources 7 and 9 give items for 7 and then 9.
                        for (Section s : lesson.getContent().getOutline().getSections()) {
                            // A section with null page ids counts as empty and is skipped like one
                            // with none.
                            int pageCount = s.getPageIds() != null ? s.getPageIds().size() : 0;
                            if (pageCount == 0) {
                                continue;
                            }

                            for (int i = 0; i < pageCount; i++) {
                                int pageId = s.getPageIds().get(i);
                                for (Resource r : details.getResources()) {
                                    if (pageId == r.getId()) {
                                        pages.add(new LessonItem(r));
                                        break;
                                    }
                                }
                            }
                        }

                        // A null second element means there are no series lessons, so items,
                        // totalCount and selectedIndex stay untouched.
                        if (result.second != null) {
                            // Update items.
                            items.addAll(result.second.getLessons());
                            totalCount.set(items.size());
                            for (int i = 0; i < items.size(); i++) {
                                if (ObjectUtils.equal(items.get(i).getId(), lesson.getId())) {
                                    // Stored one-based: a match at index 2 sets selectedIndex to
                                    // 3.
                                    selectedIndex.set(i + 1);
                                    break;
                                }
                            }
                        }
                        // Posted last so that receivers of the event can read every field filled
                        // above.
                        callback.post(9, details);
                    }
                });
    }

    /**
     * With a series id, fetches the series, then its lessons through SeriesLessonsFunction, and
     * maps the result with CourseFunction.create(course). Without a series id, no request is made
     * and the course is emitted paired with null lessons.
     */
    static Observable loadSeries(Course course) {
        Integer seriesId = course.getLesson().getSeriesId();
        return seriesId != null ? RestApi.getPublicApi().getSeries(seriesId)
                .flatMap(SeriesLessonsFunction.create(seriesId))
                .map(CourseFunction.create(course))
                : Observable.just(new Pair(course, null));
    }

    static Observable fetchSeriesLessons(Integer seriesId, SeriesResponse response) {
        // Requests the lessons listed in the series response's lesson id list, with null as the
        // second argument. fetchLessonsForSeries makes the same request from an int id.
        return RestApi.getPublicApi().getSeriesLessons(seriesId, null, response.getSeries().getLessonIds());
    }

    static Pair pairOf(Course course, SeriesLessonsResponse lessons) {
        return new Pair<>(course, lessons);
    }

    static Observable fetchLessonsForSeries(int seriesId, SeriesResponse response) {
        return RestApi.getPublicApi().getSeriesLessons(Integer.valueOf(seriesId), null,
                response.getSeries().getLessonIds());
    }

    static Observable loadFirstLesson(SeriesLessonsResponse lessons) {
        // Uses only the first lesson, so the list must be non-empty or get(0) throws. The fetched
        // course is then paired with the whole list by LessonDetailFunction.
        int firstLessonId = lessons.getLessons().get(0).getId();
        return RestApi.getApi(true)
                .getCourse(Integer.valueOf(firstLessonId), RestApi.getAuthToken())
                .map(LessonDetailFunction.of(lessons));
    }

    static Integer extractSessionId(LessonSessionResponse response) {
        return response.getSession().getId();
    }

    public LessonTimeline getLessonData() {
        return lessonData;
    }

    public Lesson getLesson() {
        return lesson;
    }

    public Author getSelectedOption() {
        return selectedOption;
    }

    public ArrayList<LessonItem> getPages() {
        return pages;
    }

    public ArrayList<Lesson> getItems() {
        return items;
    }

    public int getCompletionPercent() {
        return categoryColor;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String q) {
        this.query = q;
        // Raises a binding change with property id 14 so bound views read the query again.
        notifyPropertyChanged(14);
    }

    public void reloadProgress() {
        // Needs lesson to be loaded by onNext first. It sends again the watched position that came
        // with the lesson.
        saveProgress(lesson.getWatchedPosition());
    }

    public void saveProgress(long currentTime) {
        LessonSession session = new LessonSession();
        // The position is narrowed to int, so values past the int range wrap.
        session.setPosition((int) currentTime);
        LessonSessionRequest post = new LessonSessionRequest();
        post.setLessonSession(session);
        // The request targets the stored session and carries the lesson's category along with the
        // position body.
        Observable saveProgress = RestApi.getPublicApi()
                .updateSession(sessionId, RestApi.getAuthToken(),
                        lesson.getCategory(), post);

        saveProgress
                .doOnCompleted(RefreshAction.create(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProgressConsumer.getInstance(),
                        ErrorConsumer.getInstance());
    }

    /**
     * History is invalidated for the id of the category found by the lesson's category name.
     */
    void startCategoryTracking() {
        CategoryRepository repo = CategoryRepository.getInstance();
        AnalyticsTracker.getInstance().invalidateHistory(
                repo.findByName(lesson.getCategory()).getId());
    }

    /**
     * The points a saved position earns go to the account, which updates progress and shows them.
     */
    static void applyAwardPoints(AwardPointsResponse award) {
        AccountViewModel.getInstance().onAwardReceived(award);
    }

    static void storeProgress(SessionUpdate update) {
        ProgressRepository.getInstance().save(update);
    }

    static void logError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Makes sure the course has a progress session by reusing the first connection's session id or
     * creating a session that starts at position 0. zipWith emits only once both sides have
     * emitted, so the single result pair waits for createSession before it goes out through
     * IndexedPairFunction.create(this).
     */
    Observable loadSession(Pair<Course, SeriesLessonsResponse> result) {
        Course course = result.first;
        // -1 marks that no session exists. Only the first connection is checked, and an empty list
        // or a first connection without a session leaves the value at -1.
        int sessionId = -1;
        if (course.getConnections().size() > 0) {
            LessonConnection connection = course.getConnections().get(0);
            if (connection.getSession() != null) {
                sessionId = connection.getSession().getId();
            }
        }

        Observable<Integer> source;
        if (sessionId < 0) {
            LessonSession session = new LessonSession();
            session.setPosition(0);
            LessonSessionRequest post = new LessonSessionRequest();
            post.setLessonSession(session);
            source = RestApi.getPublicApi()
                    .createSession(course.getLesson().getId(), RestApi.getAuthToken(), post)
                    .map(ResultFunction.getInstance());
        } else {
            source = Observable.just(sessionId);
        }
        return Observable.just(result)
                .zipWith(source,
                        IndexedPairFunction.create(this));
    }

    Pair withSessionId(Pair result, Integer sessionId) {
        // A null id throws here when it is unboxed into the int field.
        this.sessionId = sessionId;
        return result;
    }
}
