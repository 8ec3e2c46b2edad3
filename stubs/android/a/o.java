// Stand-in name for android.databinding.ObservableInt (data binding library 1.3.1).
package android.a;

import android.databinding.ObservableInt;

public class o extends ObservableInt implements j {

    public o() {
    }

    public o(int value) {
        super(value);
    }

    public int b() {
        return get();
    }

    public void b(int value) {
        set(value);
    }
}
