// Stand-in name for rx.functions.Func1 (RxJava 1.3.8): call(T) hands on to the shrunk a(T).
package f.c;

public interface e_2<T, R> extends rx.functions.Func1<T, R> {
    R a(T value);

    @Override default R call(T value) { return a(value); }
}
