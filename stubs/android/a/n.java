// Stand-in name for android.databinding.ObservableField (data binding library 1.3.1).
package android.a;

import android.databinding.ObservableField;

public class n<T> extends ObservableField<T> implements j {

    public n() {
    }

    public T b() {
        return get();
    }

    public void a(T value) {
        set(value);
    }
}
