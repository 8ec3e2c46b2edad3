/*
 * Click listener for the email screen's secondary button. Each click calls
 * SignUpEmailFragment.onFacebookClick, which ends any current Facebook session and starts a new
 * login asking for email permission.
 */
package com.norlador.ui.interview;

import android.view.View;

final class FacebookLoginClickListener implements View.OnClickListener {
    private final SignUpEmailFragment fragment;

    private FacebookLoginClickListener(SignUpEmailFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(SignUpEmailFragment fragment) {
        return new FacebookLoginClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.onFacebookClick(view);
    }
}
