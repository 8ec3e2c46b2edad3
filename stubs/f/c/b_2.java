// Stand-in name for rx.functions.Action1 (RxJava 1.3.8): call(T) hands on to the shrunk a(T).
package f.c;

public interface b_2<T> extends rx.functions.Action1<T> {
    void a(T value);

    @Override default void call(T value) { a(value); }
}
