/*
 * Rx success callback that hands each UserResponse loaded during a refresh to the AccountViewModel
 * it was built for, which then applies the contained user to its observable fields.
 */
package com.norlador.ui.common;

import com.norlador.rest.model.UserResponse;

import rx.functions.Action1;

final class AccountUpdateConsumer implements Action1<UserResponse> {
    private final AccountViewModel viewModel;

    private AccountUpdateConsumer(AccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action1<UserResponse> create(AccountViewModel viewModel) {
        return new AccountUpdateConsumer(viewModel);
    }

    @Override // Action1
    public void call(UserResponse response) {
        viewModel.onUserLoaded(response);
    }
}
