// Stand-in name for android.support.v7.widget.PopupMenu and its OnMenuItemClickListener (appcompat-v7 28.0.0).
package android.support.v7.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class ax extends PopupMenu {

    public ax(Context context, View anchor) {
        super(context, anchor);
    }

    public void a(int menuRes) {
        inflate(menuRes);
    }

    public Menu a() {
        return getMenu();
    }

    public void a(b_2 listener) {
        setOnMenuItemClickListener(listener);
    }

    public void c() {
        show();
    }

    public interface b_2 extends PopupMenu.OnMenuItemClickListener {

        boolean a(MenuItem item);

        @Override
        default boolean onMenuItemClick(MenuItem item) {
            return a(item);
        }
    }
}
