// Stand-in for the shrunk FragmentTransaction type that Manager.a() returns (the code never names it): hands on to android.support.v4.app.FragmentTransaction (support-fragment 28.0.0).
package android.support.v4.b;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

public class Transaction {
    private final FragmentTransaction real;

    Transaction(FragmentTransaction real) {
        this.real = real;
    }

    public Transaction a(int containerViewId, Fragment fragment) {
        real.add(containerViewId, fragment);
        return this;
    }

    public Transaction b(int containerViewId, Fragment fragment) {
        real.replace(containerViewId, fragment);
        return this;
    }

    public Transaction a(int enter, int exit) {
        real.setCustomAnimations(enter, exit);
        return this;
    }

    public int b() {
        return real.commit();
    }
}
