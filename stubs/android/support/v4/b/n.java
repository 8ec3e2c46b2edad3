// Stand-in name for android.support.v4.app.DialogFragment (support-fragment 28.0.0): routes the framework callbacks to the shrunk hooks the code overrides.
package android.support.v4.b;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return a(savedInstanceState);
    }

    public Dialog a(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        g();
    }

    public void g() {
        super.onDestroyView();
    }

    public void a() {
        dismiss();
    }

    public Bundle i() {
        return getArguments();
    }

    public void g(Bundle args) {
        setArguments(args);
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
