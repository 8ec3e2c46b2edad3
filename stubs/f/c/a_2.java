// Stand-in name for rx.functions.Action0 (RxJava 1.3.8): call() hands on to the shrunk a().
package f.c;

public interface a_2 extends rx.functions.Action0 {
    void a();

    @Override default void call() { a(); }
}
