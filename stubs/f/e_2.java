// Stand-in name for rx.Observable (RxJava 1.3.8): a subclass whose shrunk operators hand on to the real ones.
package f;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class e_2<T> extends Observable<T> {
    protected e_2(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /** The given observable under this name (itself when it already is one). */
    public static <T> e_2<T> wrap(Observable<T> source) {
        if (source instanceof e_2) return (e_2<T>) source;
        return new e_2<T>(source::unsafeSubscribe);
    }

    public static <U> e_2<U> a(Iterable<? extends U> items) { return wrap(Observable.<U>from(items)); }

    public static e_2<Long> a(long interval, TimeUnit unit) { return wrap(Observable.interval(interval, unit)); }

    public static <U> e_2<U> b(U value) { return wrap(Observable.just(value)); }

    public static <U> e_2<U> c() { return wrap(Observable.<U>empty()); }

    public e_2<T> a(Scheduler scheduler) { return wrap(observeOn(scheduler)); }

    public e_2<T> b(Scheduler scheduler) { return wrap(subscribeOn(scheduler)); }

    public e_2<T> a(Func2<Integer, Throwable, Boolean> predicate) { return wrap(retry(predicate)); }

    public <U, R> e_2<R> a(Observable<? extends U> other, Func2<? super T, ? super U, ? extends R> zipper) {
        return wrap(zipWith(other, zipper));
    }

    public e_2<T> a(Action0 onCompleted) { return wrap(doOnCompleted(onCompleted)); }

    public e_2<T> b(Action0 onSubscribe) { return wrap(doOnSubscribe(onSubscribe)); }

    public e_2<T> a(Action1<? super Throwable> onError) { return wrap(doOnError(onError)); }

    public e_2<T> b(Action1<? super T> onNext) { return wrap(doOnNext(onNext)); }

    public e_2<T> b(Func1<? super T, Boolean> predicate) { return wrap(filter(predicate)); }

    public <R> e_2<R> c(Func1<? super T, ? extends Observable<? extends R>> func) { return wrap(flatMap(func)); }

    public <R> e_2<R> d(Func1<? super T, ? extends R> func) { return wrap(map(func)); }

    public e_2<T> b(long timeout, TimeUnit unit) { return wrap(debounce(timeout, unit)); }

    public e_2<T> d(long window, TimeUnit unit) { return wrap(throttleFirst(window, unit)); }

    public e_2<T> c(T item) { return wrap(startWith(item)); }

    public e_2<T> b(Iterable<T> items) { return wrap(startWith(items)); }

    public e_2<T> c(Observable<? extends T> next) { return wrap(concatWith(next)); }

    public f.e.a_2<T> e() { return new f.e.a_2<T>(publish()); }

    public e_2<List<T>> f() { return wrap(toList()); }

    public l a(Action1<? super T> onNext, Action1<Throwable> onError) { return l.of(subscribe(onNext, onError)); }

    public l a(Action1<? super T> onNext, Action1<Throwable> onError, Action0 onCompleted) {
        return l.of(subscribe(onNext, onError, onCompleted));
    }

    public l c(Action1<? super T> onNext) { return l.of(subscribe(onNext)); }

    public l a(rx.Observer<? super T> observer) { return l.of(subscribe(observer)); }

    public l b(rx.Subscriber<? super T> subscriber) { return l.of(subscribe(subscriber)); }
}
