// Stand-in name for android.databinding.ObservableBoolean (data binding library 1.3.1).
package android.a;

import android.databinding.ObservableBoolean;

public class m extends ObservableBoolean implements j {

    public m() {
    }

    public m(boolean value) {
        super(value);
    }

    public boolean b() {
        return get();
    }

    public void a(boolean value) {
        set(value);
    }

    public void a(j.a_2 callback) {
        addOnPropertyChangedCallback(callback);
    }

    public void b(j.a_2 callback) {
        removeOnPropertyChangedCallback(callback);
    }
}
