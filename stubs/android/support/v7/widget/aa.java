// Stand-in name for android.support.v7.widget.AppCompatTextView (appcompat-v7 28.0.0).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class aa extends AppCompatTextView {

    public aa(Context context) {
        super(context);
    }

    public aa(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public aa(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
