// Stand-in name for android.databinding.InverseBindingListener (data binding baseLibrary 3.1.4).
package android.a;

import android.databinding.InverseBindingListener;

public interface g extends InverseBindingListener {

    void a();

    @Override
    default void onChange() {
        a();
    }
}
