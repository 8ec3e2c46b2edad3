// Stand-in name for rx.schedulers.Schedulers (RxJava 1.3.8, final): the shrunk factory hands on to the real one.
package f.h;

public final class a_2 {
    private a_2() { }

    public static rx.Scheduler c() { return rx.schedulers.Schedulers.io(); }
}
