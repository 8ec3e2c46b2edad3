// Stand-in name for android.databinding.ObservableLong (data binding library 1.3.1).
package android.a;

import android.databinding.ObservableLong;

public class q extends ObservableLong implements j {

    public q(long value) {
        super(value);
    }

    public long b() {
        return get();
    }

    public void a(long value) {
        set(value);
    }

    public void a(j.a_2 callback) {
        addOnPropertyChangedCallback(callback);
    }

    public void b(j.a_2 callback) {
        removeOnPropertyChangedCallback(callback);
    }
}
