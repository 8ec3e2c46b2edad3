// Stand-in name for android.databinding.BaseObservable (data binding library 1.3.1).
package android.a;

import android.databinding.BaseObservable;

public class a_2 extends BaseObservable implements j {

    public void a_(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
