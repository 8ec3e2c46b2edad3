// Stand-in name for rx.observables.ConnectableObservable (RxJava 1.3.8): wraps the real one so the shrunk operators apply.
package f.e;

import rx.observables.ConnectableObservable;

public class a_2<T> extends f.e_2<T> {
    private final ConnectableObservable<T> source;

    public a_2(ConnectableObservable<T> source) {
        super(source::unsafeSubscribe);
        this.source = source;
    }

    public f.l a() { return f.l.of(source.connect()); }
}
