// Stand-in name for android.databinding.adapters.TextViewBindingAdapter (data binding adapters 1.3.1).
package android.a.a;

import android.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;

public class e_2 extends TextViewBindingAdapter {

    public static void a(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static String a(TextView view) {
        return getTextString(view);
    }

    public static void a(TextView view, b_2 before, c_2 on, a_2 after, android.a.g textAttrChanged) {
        setTextWatcher(view, before, on, after, textAttrChanged);
    }

    public interface a_2 extends TextViewBindingAdapter.AfterTextChanged {
    }

    public interface b_2 extends TextViewBindingAdapter.BeforeTextChanged {
    }

    public interface c_2 extends TextViewBindingAdapter.OnTextChanged {
    }
}
