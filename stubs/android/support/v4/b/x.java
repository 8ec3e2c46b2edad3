// Stand-in name for android.support.v4.app.FragmentPagerAdapter (support-fragment 28.0.0): routes getItem and getCount to the shrunk hooks.
package android.support.v4.b;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

public abstract class x extends FragmentPagerAdapter {

    public x(Manager manager) {
        super(manager.real());
    }

    public abstract o a(int position);

    public abstract int b();

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }

    @Override
    public int getCount() {
        return b();
    }
}
