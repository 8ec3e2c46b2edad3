// Stand-in name for the app's android.databinding.DataBindingComponent (generated per app by the data binding compiler).
package android.a;

import android.databinding.DataBindingComponent;

public interface d_2 extends DataBindingComponent {
}
