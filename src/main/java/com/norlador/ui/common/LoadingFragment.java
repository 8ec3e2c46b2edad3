/*
 * Fragment that only shows the fragment_loading layout, inflated through data binding; it has no
 * arguments or state.
 */
package com.norlador.ui.common;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.databinding.LoadingFragmentBinding;

public class LoadingFragment extends Fragment {


    public static LoadingFragment newInstance() {
        return new LoadingFragment();
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Passes false for attaching because the fragment manager adds the returned root to the
        // container itself.
        final LoadingFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loading, container, false);
        return binding.getRoot();
    }
}
