// Stand-in name for the data binding compiler's generated android.databinding.generated.callback.OnFocusChangeListener (no artifact holds it).
package android.a.b.a;

import android.view.View;

public final class b_2 implements View.OnFocusChangeListener {
    final a_2 mListener;
    final int mSourceId;

    public b_2(a_2 listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View callbackArg_0, boolean callbackArg_1) {
        mListener.a(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface a_2 {
        void a(int sourceId, View callbackArg_0, boolean callbackArg_1);
    }
}
