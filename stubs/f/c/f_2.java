// Stand-in name for rx.functions.Func2 (RxJava 1.3.8): call(T1, T2) hands on to the shrunk a(T1, T2).
package f.c;

public interface f_2<T1, T2, R> extends rx.functions.Func2<T1, T2, R> {
    R a(T1 first, T2 second);

    @Override default R call(T1 first, T2 second) { return a(first, second); }
}
