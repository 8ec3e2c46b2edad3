// Stand-in name for rx.exceptions.Exceptions (RxJava 1.3.8, final): hands on to the real propagate.
package f.b;

public final class b_2 {
    private b_2() { }

    public static RuntimeException a(Throwable t) { return rx.exceptions.Exceptions.propagate(t); }
}
