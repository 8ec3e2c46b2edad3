// Stand-in name for android.databinding.adapters.ImageViewBindingAdapter (data binding adapters 1.3.1).
package android.a.a;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class c_2 extends ImageViewBindingAdapter {

    public static void a(ImageView view, Drawable drawable) {
        setImageDrawable(view, drawable);
    }
}
