// Stand-in name for android.databinding.ObservableList and its OnListChangedCallback (data binding baseLibrary 3.1.4).
package android.a;

import android.databinding.ObservableList;

public interface p<T> extends ObservableList<T> {

    default void a(ObservableList.OnListChangedCallback<? extends ObservableList<T>> callback) {
        addOnListChangedCallback(callback);
    }

    default void b(ObservableList.OnListChangedCallback<? extends ObservableList<T>> callback) {
        removeOnListChangedCallback(callback);
    }

    abstract class a_2<L extends ObservableList> extends ObservableList.OnListChangedCallback<L> {

        public abstract void a(L sender);

        public abstract void a(L sender, int positionStart, int itemCount);

        public abstract void b(L sender, int positionStart, int itemCount);

        public abstract void a(L sender, int fromPosition, int toPosition, int itemCount);

        public abstract void c(L sender, int positionStart, int itemCount);

        @Override
        public void onChanged(L sender) {
            a(sender);
        }

        @Override
        public void onItemRangeChanged(L sender, int positionStart, int itemCount) {
            a(sender, positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(L sender, int positionStart, int itemCount) {
            b(sender, positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(L sender, int fromPosition, int toPosition, int itemCount) {
            a(sender, fromPosition, toPosition, itemCount);
        }

        @Override
        public void onItemRangeRemoved(L sender, int positionStart, int itemCount) {
            c(sender, positionStart, itemCount);
        }
    }
}
