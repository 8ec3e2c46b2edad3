// Stand-in name for android.support.v4.app.DialogFragment (support-fragment 28.0.0): routes the framework callbacks to the shrunk hooks the code overrides.
package android.support.v4.b;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

public class n extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return a(savedInstanceState);
    }

    public Dialog a(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public FragmentActivity l() {
        return getActivity();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public void a(Manager manager, String tag) {
        show(manager.real(), tag);
    }
}
