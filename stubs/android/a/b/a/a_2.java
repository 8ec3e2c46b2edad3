// Stand-in name for the data binding compiler's generated android.databinding.generated.callback.OnClickListener (no artifact holds it).
package android.a.b.a;

import android.view.View;

public final class a_2 implements View.OnClickListener {
    final a_3 mListener;
    final int mSourceId;

    public a_2(a_3 listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.a(mSourceId, callbackArg_0);
    }

    public interface a_3 {
        void a(int sourceId, View callbackArg_0);
    }
}
