// Replacement for net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout (not served): hands on to the design
// library's CollapsingToolbarLayout (setTitle, setScrimVisibleHeightTrigger), whose title keeps to one line.
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

public class CollapsingToolbarLayout extends android.support.design.widget.CollapsingToolbarLayout {

    /**
     * The library's maxLines attribute goes unread here.
     */
    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
