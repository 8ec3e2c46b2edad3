// Stand-in name for rx.Subscriber (RxJava 1.3.8): the real callbacks hand on to the shrunk ones.
package f;

public abstract class k<T> extends rx.Subscriber<T> implements l {
    public abstract void v_();

    public abstract void a(Throwable e);

    public abstract void a(T value);

    @Override public void onCompleted() { v_(); }

    @Override public void onError(Throwable e) { a(e); }

    @Override public void onNext(T value) { a(value); }
}
