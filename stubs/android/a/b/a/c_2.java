// Stand-in name for the data binding compiler's generated android.databinding.generated.callback.Runnable (no artifact holds it).
package android.a.b.a;

public final class c_2 implements java.lang.Runnable {
    final a_2 mListener;
    final int mSourceId;

    public c_2(a_2 listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void run() {
        mListener.a(mSourceId);
    }

    public interface a_2 {
        void a(int sourceId);
    }
}
