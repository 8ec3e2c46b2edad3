// Stand-in name for rx.android.schedulers.AndroidSchedulers (rxandroid 1.2.1): hands on to the real mainThread().
package f.a.b;

public final class a_2 {
    private a_2() { }

    public static rx.Scheduler a() { return rx.android.schedulers.AndroidSchedulers.mainThread(); }
}
