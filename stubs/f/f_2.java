// Stand-in name for rx.Observer (RxJava 1.3.8): the real callbacks hand on to the shrunk ones.
package f;

public interface f_2<T> extends rx.Observer<T> {
    void v_();

    void a(Throwable e);

    void a(T value);

    @Override default void onCompleted() { v_(); }

    @Override default void onError(Throwable e) { a(e); }

    @Override default void onNext(T value) { a(value); }
}
