/*
 * Base view model for track screens. Subclasses supply a request and a response handler; the base
 * runs the request off the main thread, keeps a bindable loading flag and holds the observable
 * item list the adapter shows. load retries timeouts through RetryPredicate, sets loading at
 * subscription and clears it on completion or error. Each response goes to onDataLoaded on the
 * main thread. addItems flattens tracks into the list, each followed by cards for any of its
 * featured content found in the response.
 */
package com.norlador.ui.cqwheel;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.norlador.rest.model.Content;
import com.norlador.rest.model.Curio;
import com.norlador.rest.model.Lesson;
import com.norlador.rest.model.Series;
import com.norlador.rest.model.Track;
import com.norlador.ui.common.CardItem;
import com.norlador.ui.common.CategoryRepository;
import com.norlador.ui.common.CurioCardItem;
import com.norlador.ui.common.LessonCardItem;
import com.norlador.ui.common.SeriesCardItem;
import com.norlador.util.ModelLookup;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class TrackViewModel<T> extends BaseObservable {
  void load() {
    // subscribeOn(io) moves the request to a background thread, and observeOn(mainThread) delivers
    // results on the main thread, where bindings read items and loading.
    createObservable()
      .retry(RetryPredicate.getInstance())
      .doOnSubscribe(RefreshAction.create(this))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Subscriber<T>() {
        @Override
        public void onCompleted() {
          if (!isUnsubscribed()) {
            setLoading(false);
          }
        }

        @Override
        public void onError(Throwable e) {
          if (!isUnsubscribed()) {
            setLoading(false);
            e.printStackTrace();
          }
        }

        @Override
        public void onNext(T t) {
          if (!isUnsubscribed()) {
            onDataLoaded(t);
          }
        }
      });
  }

  void startLoading() {
    setLoading(true);
  }

  protected abstract void onDataLoaded(T data);

  protected abstract Observable<T> createObservable();

  private boolean loading = false;

  public boolean isLoading() {
    return loading;
  }

  /**
   * Notifies only when the value changes, so bound views are not refreshed for repeated calls with
   * the same value.
   */
  void setLoading(boolean loading) {
    if (this.loading != loading) {
      this.loading = loading;

      // 8 is the data binding id of the loading property
      notifyPropertyChanged(8);
    }
  }

  /**
   * Nothing in this class clears the list, so results are appended after any existing items.
   */
  ObservableList<Object> items = new ObservableArrayList<>();

  public ObservableList<Object> getItems() {
    return items;
  }

  /**
   * Example: a track featuring curio 5 and lesson 7 adds the track, then a curio card and a lesson
   * card, if both ids are found in the given lists. Unknown types and ids that are not found add
   * nothing.
   */
  void addItems(List<Track> tracks, List<Curio> curios, List<Lesson> lessons, List<Series> series) {
    for (Track track : tracks) {
      items.add(track);

      for (Content featuredContent : track.getFeaturedContent()) {
        switch (featuredContent.getType()) {
          case "curio":
            Curio c = ModelLookup.findCurioById(featuredContent.getId(), curios);

            if (c != null) {
              items.add(new CurioCardItem(c, CategoryRepository.getInstance().findById(c.getTrackCategoryId()), null));
            }

            break;
          case "lesson":
            Lesson l = ModelLookup.findLessonById(featuredContent.getId(), lessons);

            if (l != null) {
              // Lesson and series cards are built with the ADD action; curio cards use a
              // constructor without one.
              items.add(new LessonCardItem(l, CategoryRepository.getInstance().findById(l.getTrackCategoryId()), null, CardItem.Action.ADD));
            }

            break;
          case "series":
            Series s = ModelLookup.findSeriesById(featuredContent.getId(), series);

            if (s != null) {
              items.add(new SeriesCardItem(s, CategoryRepository.getInstance().findById(s.getTrackCategoryId()), null, CardItem.Action.ADD));
            }

            break;
        }
      }
    }
  }
}
