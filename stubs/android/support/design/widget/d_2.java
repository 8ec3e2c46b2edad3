// Stand-in name for android.support.design.widget.BottomSheetDialogFragment (design 28.0.0): routes onCreateView to the shrunk hook the code overrides.
package android.support.design.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.b.Manager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class d_2 extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void a() {
        dismiss();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public Context k() {
        return getContext();
    }

    public void a(Manager manager, String tag) {
        show(manager.real(), tag);
    }
}
