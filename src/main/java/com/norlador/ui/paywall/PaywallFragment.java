/*
 * Builds the paywall view from a PaywallContext passed in the fragment arguments and picks the
 * headline by that context. It reports a tap on the subscribe button to its host through the
 * UpgradeListener contract. newInstance is how the context reaches the arguments that onCreateView
 * reads. The host here is PaywallActivity, which answers by opening the subscription screen.
 */
package com.norlador.ui.paywall;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlador.R;
import com.norlador.databinding.PaywallFragmentBinding;
import com.norlador.ui.base.ContractFragment;

public class PaywallFragment extends ContractFragment<PaywallFragment.UpgradeListener> {

    private static String CONTEXT_KEY = "PAYWALL_CONTEXT";

    public static PaywallFragment newInstance(PaywallContext context) {
        Bundle args = new Bundle();
        // The enum is stored as a Serializable, so it travels in the argument bundle and is
        // restored with the fragment.
        args.putSerializable(CONTEXT_KEY, context);

        PaywallFragment fragment = new PaywallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        PaywallFragmentBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_paywall, container, false);

        // This casts back the Serializable that newInstance wrote under the same key.
        final PaywallContext paywallContext =
                (PaywallContext) getArguments().getSerializable(CONTEXT_KEY);

        // The headline depends on why the paywall was shown
        switch(paywallContext) {
            case INTERVIEW_UPSELL:
                binding.headline.setText(R.string.paywall_headline_interview_upsell);
                break;
            case CONTENT_LOCKED:
                binding.headline.setText(R.string.paywall_headline_content_locked);
                break;
        }

        binding.subscribe.setOnClickListener(PaywallUpgradeClickListener.create(this));

        return binding.getRoot();
    }

    void onUpgradeClicked(View v) {
        // Navigation is delegated to the UpgradeListener obtained from getContract, so the
        // fragment itself does not start any screen.
        getContract().openSubscription();
    }

    public static enum PaywallContext {
        INTERVIEW_UPSELL,
        CONTENT_LOCKED;
    }

    public interface UpgradeListener {
        void openSubscription();
    }
}
