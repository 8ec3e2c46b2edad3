package com.norlador.ui.interview;

/**
 * Forwards to SignUpViewModel.onPasswordSignUpDone, which sets passwordSubmitting to true.
 */
final class PasswordSignUpDoneAction implements f.c.a_2 {
    private final SignUpViewModel viewModel;

    private PasswordSignUpDoneAction(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static f.c.a_2 create(SignUpViewModel viewModel) {
        return new PasswordSignUpDoneAction(viewModel);
    }

    @Override
    public void a() {
        viewModel.onPasswordSignUpDone();
    }
}
