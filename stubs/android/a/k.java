// Stand-in name for android.databinding.ObservableArrayList (data binding library 1.3.1).
package android.a;

import android.databinding.ObservableArrayList;

public class k<T> extends ObservableArrayList<T> implements p<T> {
}
