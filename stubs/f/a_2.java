// Stand-in name for rx.Emitter (RxJava 1.3.8): the real interface under the name the code holds and hands on.
package f;

import rx.Emitter;
import rx.Subscription;
import rx.functions.Cancellable;

public interface a_2<T> extends Emitter<T> {

    /** The given emitter under this name (itself when it already is one). */
    static <T> a_2<T> of(final Emitter<T> e) {
        if (e instanceof a_2) return (a_2<T>) e;
        return new a_2<T>() {
            @Override public void onNext(T value) { e.onNext(value); }
            @Override public void onError(Throwable t) { e.onError(t); }
            @Override public void onCompleted() { e.onCompleted(); }
            @Override public void setSubscription(Subscription s) { e.setSubscription(s); }
            @Override public void setCancellation(Cancellable c) { e.setCancellation(c); }
            @Override public long requested() { return e.requested(); }
        };
    }
}
