// Stand-in for the shrunk FragmentManager type that c_2.f() and o.n() return (the code never names it): hands on to android.support.v4.app.FragmentManager (support-fragment 28.0.0).
package android.support.v4.b;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class Manager {
    private final FragmentManager real;

    private Manager(FragmentManager real) {
        this.real = real;
    }

    public static Manager of(FragmentManager real) {
        return real == null ? null : new Manager(real);
    }

    public FragmentManager real() {
        return real;
    }

    public Fragment a(int id) {
        return real.findFragmentById(id);
    }

    public Transaction a() {
        return new Transaction(real.beginTransaction());
    }

    /** The added fragments of the shrunk Fragment type; others (a PreferenceFragmentCompat) are left out. */
    public List<o> c() {
        List<o> fragments = new ArrayList<>();
        for (Fragment fragment : real.getFragments()) {
            if (fragment instanceof o) {
                fragments.add((o) fragment);
            }
        }
        return fragments;
    }
}
