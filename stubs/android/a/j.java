// Stand-in name for android.databinding.Observable and its OnPropertyChangedCallback (data binding baseLibrary 3.1.4).
package android.a;

import android.databinding.Observable;

public interface j extends Observable {

    abstract class a_2 extends Observable.OnPropertyChangedCallback {

        public abstract void a(j sender, int propertyId);

        /** Senders under real names (a plain ObservableBoolean) reach a(...) as null. */
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            a(sender instanceof j ? (j) sender : null, propertyId);
        }
    }
}
