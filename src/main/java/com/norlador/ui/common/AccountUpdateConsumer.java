package com.norlador.ui.common;

import com.norlador.rest.model.UserResponse;

/**
 * Passes each loaded user response to the view model.
 */
final class AccountUpdateConsumer implements f.c.b_2 {
    private final AccountViewModel viewModel;

    private AccountUpdateConsumer(AccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static f.c.b_2 create(AccountViewModel viewModel) {
        return new AccountUpdateConsumer(viewModel);
    }

    @Override // f.c.b_2
    public void a(Object obj) {
        // Anything but a UserResponse throws ClassCastException here.
        viewModel.onUserLoaded((UserResponse) obj);
    }
}
